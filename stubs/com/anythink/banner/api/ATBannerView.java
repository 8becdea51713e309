// Stand-in for the AnyThink (TopOn) banner view: every load answers "no fill".
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Every loadAd posts onBannerFailed("no fill") to the main thread, unlike AnyThink, which requests
 * a real banner.
 */
public class ATBannerView extends FrameLayout {
    public String placementId;
    public ATBannerListener listener;
    public Map localExtra;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailed("no fill");
        });
    }
}
