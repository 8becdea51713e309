/*
 * Stores a newly loaded app open ad in Tech_App_openmanger together with its load time. A failure
 * is only logged and is not retried.
 */
package app.ads;

import android.util.Log;

import com.RenteNor.Remote2.Adsutil.Tech_App_openmanger;
import com.google.android.gms.internal.ads.g6;

import java.util.Date;

public final class OpenAdLoadListener extends G1.a_2 {

    public final Tech_App_openmanger appOpenManager;

    public OpenAdLoadListener(Tech_App_openmanger appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(E1.j loadAdError) {
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        g6 appOpenAd = (g6) ad;
        Tech_App_openmanger appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = appOpenAd;
        // The time is in milliseconds since the epoch and is taken when the ad arrives, not when
        // it was requested.
        appOpenManager.loadTime = new Date().getTime();
        Log.e("TAG", "onAdLoaded: ");
    }
}
