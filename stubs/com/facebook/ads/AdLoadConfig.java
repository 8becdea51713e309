// Stand-in for the Facebook Audience Network load-ad config and its builder: the load answers "no fill" to its listener.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdLoadConfig {
    public final Ad ad;
    public AdListener listener;

    public AdLoadConfig(Ad ad) {
        this.ad = ad;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ad, new AdError("no fill"));
        });
    }
}
