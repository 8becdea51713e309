/*
 * Receives load results for the two AdMob interstitials that Appclass tries in turn. A loaded ad
 * is stored in the Appclass field for its slot and shown at once on appClass.activity. It is then
 * given an AdMobFullScreenListener, so that closing it opens the next activity. If the first slot
 * fails, loadAdMob1Interstitial() is called; if the second fails, the flow opens the next activity
 * and dismisses the dialog.
 */
package app.ads;

import android.util.Log;

import interstitial.AdMobInterstitial;

import com.RenteNor.Remote2.Adsutil.Appclass;

public final class AdMobLoadListener extends G1.a_2 {

    // 0 for the first AdMob interstitial, any other value for the second one
    public final int adIndex;
    public final Appclass appClass;

    public AdMobLoadListener(Appclass appClass, int adIndex) {
        this.adIndex = adIndex;
        this.appClass = appClass;
    }

    @Override
    public final void onAdFailedToLoad(E1.j adError) {
        switch (adIndex) {
            case 0: {
                Log.e("AdManager", "AdMob ad failed to load: " + adError.message);
                appClass.loadAdMob1Interstitial();
                return;
            }
            default: {
                Log.e("AdManager", "AdMob1 ad failed to load: " + adError.message);
                appClass.openNextActivity();
                appClass.dismissDialog();
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (adIndex) {
            case 0: {
                AdMobInterstitial interstitialAd = (AdMobInterstitial) ad;
                appClass.admobInterstitial = interstitialAd;
                Log.d("AdManager", "AdMob ad loaded");
                appClass.dismissDialog();
                // A null ad object casts to null, so this check sends a missing first ad down the
                // same path as a load failure, to the second AdMob slot.
                if (appClass.admobInterstitial != null) {
                    appClass.admobInterstitial.show(appClass.activity);
                    appClass.dismissDialog();
                    // adAttemptCount is static, so this value is shared by every Appclass
                    // instance.
                    Appclass.adAttemptCount = 1;
                    appClass.admobInterstitial.setFullScreenContentCallback(new AdMobFullScreenListener(appClass, 0));
                    return;
                }
                Log.e("AdManager", "AdMob ad is not ready.");
                appClass.loadAdMob1Interstitial();
                return;
            }
            default: {
                AdMobInterstitial interstitialAd = (AdMobInterstitial) ad;
                appClass.admob1Interstitial = interstitialAd;
                Log.d("AdManager", "AdMob1 ad loaded");
                appClass.dismissDialog();
                if (appClass.admob1Interstitial != null) {
                    appClass.admob1Interstitial.show(appClass.activity);
                    Appclass.adAttemptCount = 1;
                    appClass.dismissDialog();
                    appClass.admob1Interstitial.setFullScreenContentCallback(new AdMobFullScreenListener(appClass, 1));
                    return;
                }
                Log.e("AdManager", "AdMob1 ad is not ready.");
                // With no second ad to show, the flow goes on to the next activity, the same end
                // point as when an ad is dismissed.
                appClass.openNextActivity();
                return;
            }
        }
    }
}
