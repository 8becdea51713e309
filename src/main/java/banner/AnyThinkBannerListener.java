package banner;

import app.ads.BannerAdManager;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;

/**
 * AnyThink banner, the banner chain's first step: a failure goes on to the Facebook banner.
 */
public final class AnyThinkBannerListener implements ATBannerListener {
    public final BannerAdManager manager;

    public AnyThinkBannerListener(BannerAdManager manager, ATBannerView bannerView) {
        this.manager = manager;
    }

    @Override
    public void onBannerLoaded() {
        Log.e("BannerTAG", "onBannerLoaded: anythink");
    }

    @Override
    public void onBannerFailed(String errorMessage) {
        Log.e("BannerTAG", "onBannerFailed: anythink " + errorMessage);
        manager.loadFacebookBanner();
    }
}
