package ads;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerAdManager;

/**
 * Puts the app's banner (BannerAdManager) into the screen's banner_container.
 */
public class AdHelper {

    public static void init(AppCompatActivity activity) {
        new BannerAdManager(activity);
    }

    public static void load(AppCompatActivity activity) {
        init(activity);
    }
}
