/*
 * Runs the TopOn step of Appclass's interstitial chain through the shared Appclass fields. On load
 * it shows the ad on appClass.activity, sets adAttemptCount to 1 and dismisses the waiting dialog.
 * On failure it starts a Facebook interstitial for FBInt1, handled by FacebookInterstitialListener
 * with index 0. On close it lets Appclass open the pending screen.
 */
package listeners;

import ads.AdUnits;
import app.ads.FacebookInterstitialListener;

import android.util.Log;

import com.RenteNor.Remote2.Adsutil.Appclass;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.facebook.ads.InterstitialAd;

/**
 * TopOn interstitial, the chain's first step: shown when loaded, the first Facebook interstitial
 * when it fails.
 */
public final class ToponInterstitialListener implements ATInterstitialListener {
    public final Appclass appClass;

    public ToponInterstitialListener(Appclass appClass, int index) {
        this.appClass = appClass;
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.d("AdManager", "Topon ad loaded");
        appClass.toponInterstitial.show(appClass.activity);
        Appclass.adAttemptCount = 1;
        appClass.dismissDialog();
    }

    @Override
    public void onInterstitialAdLoadFail(String errorMessage) {
        Log.e("AdManager", "Topon ad failed to load: " + errorMessage);
        Log.d("AdManager", "Loading Facebook Interstitial Ad...");
        // This replaces appClass.facebookInterstitial, so later steps see the new instance. The
        // waiting dialog is not dismissed on this path.
        appClass.facebookInterstitial = new InterstitialAd(appClass.activity, AdUnits.FBInt1);
        appClass.facebookInterstitial.loadAd(appClass.facebookInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(appClass, 0)).build());
    }

    @Override
    public void onInterstitialAdShow() {
        Log.d("AdManager", "Topon ad showed");
    }

    @Override
    public void onInterstitialAdClose() {
        Log.d("AdManager", "Topon ad dismissed");
        appClass.openNextActivity();
    }
}
