// Stand-in for the AnyThink (TopOn) interstitial listener.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(String errorMessage);

    void onInterstitialAdShow();

    void onInterstitialAdClose();
}
