/*
 * Runs the AdMob side of the banner fallback chain. When a banner fails, the listener for slot 0
 * retries with admobBannerId2 and the listener for slot 1 retries with admobBannerId3, and each
 * retry gets a new listener for the next slot. When the next id is empty, or slot 2 fails, control
 * passes to BannerAdManager.loadFacebookBanner(), but only while adSource equals "G". Successful
 * loads are only logged, and the other callbacks do nothing.
 */
package app.ads;

import builders.RequestBuilder;

import requests.LoadRequest;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class AdMobBannerListener extends E1.b_2 {

    // Which AdMob banner id this listener belongs to: 0, 1 or 2
    public final int bannerIndex;
    public final BannerAdManager bannerAdManager;

    public AdMobBannerListener(BannerAdManager bannerAdManager, int bannerIndex) {
        this.bannerIndex = bannerIndex;
        this.bannerAdManager = bannerAdManager;
    }

    @Override
    public final void A() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onAdFailedToLoad(E1.j adError) {
        // Example: slot 0 fails and admobBannerId2 is set, so the container is cleared, a new
        // banner with id2 is stored in bannerAdManager.adMobBanner, and it gets the listener for
        // slot 1. If id2 is empty, adSource is "G" and facebookBannerId is set, the Facebook
        // banner is loaded instead.
        switch (bannerIndex) {
            case 0: {
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                if (!AdUnitIds.admobBannerId2.isEmpty()) {
                    // The cast throws ClassCastException unless the container is a RelativeLayout.
                    // removeAllViews() drops the failed banner before the replacement is added.
                    ViewGroup viewGroup = (RelativeLayout) bannerAdManager.container;
                    viewGroup.removeAllViews();
                    (bannerAdManager.adMobBanner = new E1.g_2(bannerAdManager.activity)).setAdSize(E1.f.BANNER);
                    bannerAdManager.adMobBanner.setAdUnitId(AdUnitIds.admobBannerId2);
                    viewGroup.addView(bannerAdManager.adMobBanner);
                    RequestBuilder requestConfig = new RequestBuilder(3);
                    bannerAdManager.adMobBanner.loadAd(new LoadRequest(requestConfig));
                    bannerAdManager.adMobBanner.setAdListener(new AdMobBannerListener(bannerAdManager, 1));
                } else if (bannerAdManager.adSource.equals("G") && !AdUnitIds.facebookBannerId.isEmpty()) {
                    bannerAdManager.loadFacebookBanner();
                }
                return;
            }
            case 1: {
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                if (!AdUnitIds.admobBannerId3.isEmpty()) {
                    ViewGroup viewGroup = (RelativeLayout) bannerAdManager.container;
                    viewGroup.removeAllViews();
                    (bannerAdManager.adMobBanner = new E1.g_2(bannerAdManager.activity)).setAdSize(E1.f.BANNER);
                    bannerAdManager.adMobBanner.setAdUnitId(AdUnitIds.admobBannerId3);
                    viewGroup.addView(bannerAdManager.adMobBanner);
                    RequestBuilder requestConfig = new RequestBuilder(3);
                    bannerAdManager.adMobBanner.loadAd(new LoadRequest(requestConfig));
                    bannerAdManager.adMobBanner.setAdListener(new AdMobBannerListener(bannerAdManager, 2));
                } else if (bannerAdManager.adSource.equals("G") && !AdUnitIds.facebookBannerId.isEmpty()) {
                    bannerAdManager.loadFacebookBanner();
                }
                return;
            }
            default: {
                // Slot 2 holds the last AdMob id, so Facebook is the only fallback left.
                // loadFacebookBanner() checks the Facebook id itself.
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                // Facebook failures hand back to AdMob only when adSource is not "G". So while
                // adSource keeps one value, the two chains cannot keep passing control back and
                // forth.
                if (bannerAdManager.adSource.equals("G")) {
                    bannerAdManager.loadFacebookBanner();
                }
                return;
            }
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void onAdLoaded() {
        switch (bannerIndex) {
            case 0: {
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            }
            case 1: {
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            }
            default: {
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            }
        }
    }

    @Override
    public final void j() {
    }
}
