// Stand-in for the Google Mobile Ads client singleton that holds the feature flags.
package mobileads;

import com.google.android.gms.internal.ads.m8;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final Flags flags = new Flags();

    public static class Flags {
        public Object getValue(m8 flag) {
            return flag.p();
        }
    }
}
