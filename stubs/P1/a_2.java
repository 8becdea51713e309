// Stand-in for the Google Mobile Ads InterstitialAd under its lost name (the same thing as AdMobInterstitial).
package P1;

public class a_2 extends interstitial.AdMobInterstitial {
}
