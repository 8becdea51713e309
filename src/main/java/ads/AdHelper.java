package ads;

import app.ads.BannerAdManager;

/**
 * Puts the app's banner (BannerAdManager) into the screen's banner_container.
 */
public class AdHelper {

    public static void init(h.g_2 activity) {
        new BannerAdManager(activity);
    }

    public static void load(h.g_2 activity) {
        init(activity);
    }
}
