/*
 * Logs the ad SDK's per-adapter initialization status map at debug level once initialization
 * completes.
 */
package ads;

import android.util.Log;

import java.util.Map;

import mobileads.OnInitializationCompleteListener;

public class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(Map<String, String> adapterStatus) {
        Log.d("MobileAds", "Initialization complete: " + adapterStatus);
    }
}
