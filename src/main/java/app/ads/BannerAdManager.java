/*
 * Sets up the banner area of one activity and provides the entry points to the AdMob and Facebook
 * banner chains. The constructor adds an AnyThink banner to the container and loads it at once.
 * loadAdMobBanner() and loadFacebookBanner() each start their own network at slot 0. When that
 * network's first id is empty, each hands over to the other, and adSource decides which handovers
 * are allowed.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import banner.AnyThinkBannerListener;

import builders.RequestBuilder;

import requests.LoadRequest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.RenteNor.Remote2.R;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDKUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.HashMap;

public final class BannerAdManager {

    /**
     * This field is only ever compared with "G". AdMob falls back to Facebook only when it equals
     * "G", and Facebook falls back to AdMob only when it does not, so with a fixed value a failure
     * chain never cycles back.
     */
    public String adSource = "";
    public final View container;
    public final AppCompatActivity activity;
    public E1.g_2 adMobBanner;

    public BannerAdManager(AppCompatActivity activity) {
        this.activity = activity;
        // The layout of activity must contain banner_container as a RelativeLayout, because every
        // use of it is cast to that type.
        this.container = activity.findViewById(R.id.banner_container);
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId("YOUR_ANYTHINK_PLACEMENT_ID");
        ((RelativeLayout) this.container).addView(bannerView);
        bannerView.setBannerAdListener(new AnyThinkBannerListener(this, bannerView));
        HashMap hashMap = new HashMap();
        hashMap.put("key_width", Integer.valueOf(ATSDKUtils.dip2px(activity, 320.0f)));
        hashMap.put("key_height", Integer.valueOf(ATSDKUtils.dip2px(activity, 50.0f)));
        bannerView.setLocalExtra(hashMap);
        bannerView.loadAd();
    }

    public final void loadFacebookBanner() {
        if (!AdUnitIds.facebookBannerId.isEmpty()) {
            AdView adView = new AdView(this.activity, AdUnitIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) this.container).addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(this, 0)).build());
        } else if (!AdUnitIds.admobBannerId.isEmpty() && !this.adSource.equals("G")) {
            loadAdMobBanner();
        }
    }

    public final void loadAdMobBanner() {
        if (!AdUnitIds.admobBannerId.isEmpty()) {
            ViewGroup viewGroup = (RelativeLayout) this.container;
            viewGroup.removeAllViews();
            this.adMobBanner = new E1.g_2(this.activity);
            this.adMobBanner.setAdSize(E1.f.BANNER);
            this.adMobBanner.setAdUnitId(AdUnitIds.admobBannerId);
            viewGroup.addView(this.adMobBanner);
            RequestBuilder requestConfig = new RequestBuilder(3);
            this.adMobBanner.loadAd(new LoadRequest(requestConfig));
            this.adMobBanner.setAdListener(new AdMobBannerListener(this, 0));
        } else if (!AdUnitIds.facebookBannerId.isEmpty() && this.adSource.equals("G")) {
            loadFacebookBanner();
        }
    }
}
