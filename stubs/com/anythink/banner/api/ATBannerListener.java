// Stand-in for the AnyThink (TopOn) banner listener.
package com.anythink.banner.api;

public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String errorMessage);
}
