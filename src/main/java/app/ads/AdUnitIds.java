package app.ads;

/**
 * Banner ad unit ids, set from the backend; an empty id skips its step of the banner chain.
 */
public class AdUnitIds {
    public static String admobBannerId = "";
    public static String admobBannerId2 = "";
    public static String admobBannerId3 = "";
    public static String facebookBannerId = "";
    public static String facebookBannerId2 = "";
    public static String facebookBannerId3 = "";
}
