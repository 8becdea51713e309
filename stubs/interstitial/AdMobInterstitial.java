// Stand-in for the Google Mobile Ads InterstitialAd: every load answers "no fill", nothing is shown.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import requests.LoadRequest;

public class AdMobInterstitial {
    public E1.r_2 fullScreenCallback;

    public static void load(Activity activity, String adUnitId, LoadRequest request, G1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new E1.j("no fill")));
    }

    public void setFullScreenContentCallback(E1.r_2 callback) {
        this.fullScreenCallback = callback;
    }

    // The stand-in shows nothing.
    public void show(Activity activity) {
    }
}
