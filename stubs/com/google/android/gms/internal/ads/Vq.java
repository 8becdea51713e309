// Stand-in for the Google Mobile Ads mediation interstitial listener under its lost name.
package com.google.android.gms.internal.ads;

public class Vq implements Q1.j {
    // The remote listener (an Ua).
    public Object u;
}
