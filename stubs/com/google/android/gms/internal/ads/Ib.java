// Stand-in for a Google Mobile Ads native ad type under its lost name.
package com.google.android.gms.internal.ads;

public class Ib {
}
