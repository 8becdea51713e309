// Stand-in for the Google Mobile Ads AppOpenAd under its lost name: every load answers "no fill", nothing is shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import requests.LoadRequest;

public class g6 {
    public final Content content = new Content();

    public static class Content {
        public E1.r_2 fullScreenCallback;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, G1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new E1.j("no fill")));
    }

    // The stand-in shows nothing.
    public void show(Activity activity) {
    }
}
