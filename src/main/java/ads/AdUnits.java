package ads;

/**
 * Interstitial and app-open ad unit ids, set from the backend by callbacks.JsonCallback.
 */
public class AdUnits {
    public static String AdMobIntAd;
    public static String AdMobIntAd1;
    public static String FBInt1;
    public static String FBInt2;
    public static String AdMobOpenAd;
}
