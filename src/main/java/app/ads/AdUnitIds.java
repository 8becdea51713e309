package app.ads;

/**
 * Banner ad unit ids, set from the backend. An empty id ends its network's part of the banner
 * chain: that network's later ids are not tried, and BannerAdManager goes on to the other network
 * only where adSource allows it (AdMob when it is not "G", Facebook when it is).
 */
public class AdUnitIds {
    public static String admobBannerId = "";
    public static String admobBannerId2 = "";
    public static String admobBannerId3 = "";
    public static String facebookBannerId = "";
    public static String facebookBannerId2 = "";
    public static String facebookBannerId3 = "";
}
