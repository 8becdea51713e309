/*
 * Handles full-screen events for the two AdMob interstitials created in AdMobLoadListener.
 * Dismissing either one calls Appclass.openNextActivity(), and showing one is only logged. adIndex
 * changes only the log text: 0 means the first ad, and any other value means the second.
 */
package app.ads;

import E1.r_2;

import android.util.Log;

import com.RenteNor.Remote2.Adsutil.Appclass;

public final class AdMobFullScreenListener extends r_2 {

    // 0 for the first AdMob interstitial, any other value for the second one
    public final int adIndex;
    public final Appclass appClass;

    public AdMobFullScreenListener(Appclass appClass, int adIndex) {
        this.adIndex = adIndex;
        this.appClass = appClass;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both branches go on the same way, so what happens after an interstitial closes does not
        // depend on which ad was shown.
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "AdMob ad dismissed");
                appClass.openNextActivity();
                return;
            }
            default: {
                Log.d("AdManager", "AdMob1 ad dismissed");
                appClass.openNextActivity();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (adIndex) {
            case 0: {
                Log.d("AdManager", "AdMob ad showed");
                return;
            }
            default: {
                Log.d("AdManager", "AdMob1 ad showed");
                return;
            }
        }
    }
}
