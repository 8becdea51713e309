// Stand-in for a Google Mobile Ads feature flag under its lost name; a and b choose background initialisation.
package com.google.android.gms.internal.ads;

public class m8 {
    public static final m8 a = new m8(false);
    public static final m8 b = new m8(false);

    public final Object value;

    public m8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
