#!/usr/bin/env bash
# Android part of the Maven build, run by the pom in generate-sources after the AAR list is written:
# unpacks every AAR dependency (its classes into target/classes, or target/test-classes for a
# test-scope one), runs Debian's aapt over the app's resources and the AARs' resources (R for the
# app and for each library package, assets into the resources apk) and writes Robolectric's
# test_config.properties. Usage: build-android.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
aars=target/aars
gen=target/generated-sources/aapt
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes target/test-classes/com/android/tools

res_args=()
packages=()
while read -r spec; do
    spec=${spec%% -- *}
    path=${spec##*:}
    rest=${spec%:*}
    scope=${rest##*:}
    name=$(basename "$path" .aar)
    dir=$aars/$name
    unzip -q -o "$path" -d "$dir"
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done < <(grep ':aar:' target/aars.txt | sed 's/^ *//')

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I "$framework" -J "$gen" --extra-packages "$extra" -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.RenteNor.Remote2
EOF
