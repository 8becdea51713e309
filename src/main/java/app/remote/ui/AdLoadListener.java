/*
 * Hands a loaded Facebook native ad, together with the activity the listener was built for, to
 * Start_Activity.renderNativeAd. A load error is only logged, so the sheet gets no ad.
 * Media-download, click and impression events do nothing.
 */
package app.remote.ui;

import android.util.Log;

import com.RenteNor.Remote2.Activity.Start_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * The exit sheet's native ad: a loaded ad is rendered into the sheet.
 */
public final class AdLoadListener implements NativeAdListener {
    public final Start_Activity activity;

    public AdLoadListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Start_Activity.renderNativeAd((NativeAd) ad, activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NativeAd", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
