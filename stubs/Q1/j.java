// Stand-in for the Google Mobile Ads MediationInterstitialListener under its lost name.
package Q1;

public interface j {
}
