/*
 * Runs the Facebook side of the banner fallback chain in the same way as AdMobBannerListener. An
 * error on slot 0 loads facebookBannerId2 with a slot-1 listener, and an error on slot 1 loads
 * facebookBannerId3 with a slot-2 listener. When the next id is empty, or slot 2 errors, control
 * passes to BannerAdManager.loadAdMobBanner(), but only while adSource is not "G". Loads are only
 * logged.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public final class FacebookBannerListener implements AdListener {

    // Which Facebook banner id this listener belongs to: 0, 1 or 2
    public final int bannerIndex;
    public final BannerAdManager bannerAdManager;

    public FacebookBannerListener(BannerAdManager bannerAdManager, int bannerIndex) {
        this.bannerIndex = bannerIndex;
        this.bannerAdManager = bannerAdManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (bannerIndex) {
            case 0: {
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
            }
            case 1: {
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
            }
            default: {
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Example: slot 0 errors, facebookBannerId2 is empty, admobBannerId is set and adSource is
        // anything but "G". So loadAdMobBanner() clears the container and starts AdMob at slot 0.
        switch (bannerIndex) {
            case 0: {
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!AdUnitIds.facebookBannerId2.isEmpty()) {
                    AdView adView = new AdView(bannerAdManager.activity, AdUnitIds.facebookBannerId2, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout) bannerAdManager.container).addView(adView);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(bannerAdManager, 1)).build());
                } else if (!AdUnitIds.admobBannerId.isEmpty() && !bannerAdManager.adSource.equals("G")) {
                    bannerAdManager.loadAdMobBanner();
                }
                return;
            }
            case 1: {
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!AdUnitIds.facebookBannerId3.isEmpty()) {
                    AdView adView = new AdView(bannerAdManager.activity, AdUnitIds.facebookBannerId3, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout) bannerAdManager.container).addView(adView);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(bannerAdManager, 2)).build());
                } else if (!AdUnitIds.admobBannerId.isEmpty() && !bannerAdManager.adSource.equals("G")) {
                    bannerAdManager.loadAdMobBanner();
                }
                return;
            }
            // This branch skips the admobBannerId check because loadAdMobBanner() checks that id
            // before it builds a banner.
            default: {
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!bannerAdManager.adSource.equals("G")) {
                    bannerAdManager.loadAdMobBanner();
                }
                return;
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
