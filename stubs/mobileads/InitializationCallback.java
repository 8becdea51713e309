// Stand-in for the Google Mobile Ads initialisation listener binder: marks the manager initialised and tells the queued listeners.
package mobileads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Marks the manager initialised, copies and empties its listener queue under lock, then calls the
 * copied listeners on the main thread.
 */
public class InitializationCallback {
    public final MobileAdsManager manager;
    public final int kind;

    public InitializationCallback(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onInitializationComplete(Map<String, String> adapterStatus) {
        Map<String, String> status = MobileAdsManager.buildInitializationStatus(adapterStatus);
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : queued) listener.onInitializationComplete(status);
        });
    }
}
