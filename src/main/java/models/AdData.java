package models;

/**
 * The backend's answer to ads.php, mapped by Gson; each key is named as the field it fills.
 */
public class AdData {
    public String AdMobIntAd;
    public String AdMobIntAd1;
    public String FBInt1;
    public String FBInt2;
    public String AdMobOpenAd;
    public String admobBannerId;
    public String admobBannerId2;
    public String admobBannerId3;
    public String facebookBannerId;
    public String facebookBannerId2;
    public String facebookBannerId3;
    public String placementId;
}
