// Stand-in for the Google Mobile Ads flag registry under its lost name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class M7 {
    public static final m8 Ka = new m8(false);

    // Loads the flags: the stand-in keeps their defaults.
    public static void a(Context context) {
    }
}
