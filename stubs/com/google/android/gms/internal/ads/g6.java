// Stand-in for the Google Mobile Ads AppOpenAd under its lost name: every load answers "no fill", nothing is shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import requests.LoadRequest;

public class g6 {
    public final Content b = new Content();

    public static class Content {
        // The full-screen callback.
        public E1.r_2 n;
    }

    public static void a(Context context, String adUnitId, LoadRequest request, G1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new E1.j("no fill")));
    }

    // Shows the ad: the stand-in shows nothing.
    public void b(Activity activity) {
    }
}
