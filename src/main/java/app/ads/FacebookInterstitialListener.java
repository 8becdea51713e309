/*
 * Handles both Facebook interstitials that Appclass tries in turn: adIndex 0 means the first, and
 * any other value means the second. A loaded ad is shown at once, adAttemptCount is set to 1 and
 * the dialog is dismissed. Dismissing either ad opens the next activity. A failure on the first ad
 * moves on to loadSecondFacebookInterstitial(), a failure on the second calls
 * onSecondFacebookAdFailed(), and clicks and impressions are only logged.
 */
package app.ads;

import android.util.Log;

import com.RenteNor.Remote2.Adsutil.Appclass;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    // 0 for the first Facebook interstitial, any other value for the second one
    public final int adIndex;
    public final Appclass appClass;

    public FacebookInterstitialListener(Appclass appClass, int adIndex) {
        this.adIndex = adIndex;
        this.appClass = appClass;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "Facebook ad clicked");
                return;
            }
            default: {
                Log.d("AdManager", "Second Facebook ad clicked");
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "Facebook ad loaded");
                // The check reads appClass.facebookInterstitial rather than the ad argument. That
                // field must be set before this callback arrives, or the call throws
                // NullPointerException.
                if (appClass.facebookInterstitial.isAdLoaded()) {
                    appClass.facebookInterstitial.show();
                    Appclass.adAttemptCount = 1;
                    appClass.dismissDialog();
                    return;
                }
                Log.e("AdManager", "Facebook ad is not loaded.");
                // If the first ad reports a load but is not loaded, it is treated like an error
                // and the flow falls through to the second ad.
                appClass.loadSecondFacebookInterstitial();
                return;
            }
            default: {
                Log.d("AdManager", "Facebook second ad loaded");
                if (appClass.secondFacebookInterstitial.isAdLoaded()) {
                    appClass.secondFacebookInterstitial.show();
                    Appclass.adAttemptCount = 1;
                    appClass.dismissDialog();
                    return;
                }
                Log.e("AdManager", "Second Facebook ad is not loaded.");
                appClass.onSecondFacebookAdFailed();
                return;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (adIndex) {
            case 0: {
                Log.e("AdManager", "Facebook ad failed to load: " + adError.getErrorMessage());
                appClass.loadSecondFacebookInterstitial();
                return;
            }
            default: {
                Log.e("AdManager", "Second Facebook ad failed to load: " + adError.getErrorMessage());
                // Second-slot errors end the Facebook chain here. The next step is left to
                // onSecondFacebookAdFailed(), and then the dialog is dismissed.
                appClass.onSecondFacebookAdFailed();
                appClass.dismissDialog();
                return;
            }
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "Facebook ad dismissed");
                // Dismissing either ad leads to the same next step, so the ad slot affects only
                // the log text.
                appClass.openNextActivity();
                return;
            }
            default: {
                Log.d("AdManager", "Second Facebook ad dismissed");
                appClass.openNextActivity();
                return;
            }
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "Facebook ad impression logged");
                return;
            }
            default: {
                Log.d("AdManager", "Second Facebook ad impression logged");
                return;
            }
        }
    }
}
