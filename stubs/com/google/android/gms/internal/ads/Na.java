// Stand-in for the Google Mobile Ads mediation adapter creator under its lost name.
package com.google.android.gms.internal.ads;

public class Na {
}
