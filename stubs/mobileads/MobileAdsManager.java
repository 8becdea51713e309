// Stand-in for the Google Mobile Ads initialisation manager (MobileAds): no adapters, initialises at once.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Na;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Initialisation finishes at once on the calling thread: SettingManager reports an empty adapter
 * status and initialize calls its listener straight away, unlike Google Mobile Ads, which sets up
 * mediation adapters asynchronously and reports each one's status.
 */
public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public SettingManager settingManager;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public static Map<String, String> buildInitializationStatus(Map<String, String> adapterStatus) {
        return Collections.unmodifiableMap(new HashMap<>(adapterStatus));
    }

    public void loadSettingManager(Context context) {
        if (settingManager == null) settingManager = new SettingManager();
    }

    public void startInitialization(Context context) {
        loadSettingManager(context);
        try {
            settingManager.initialize();
        } catch (RemoteException e) {
            support.AdsLog.warning("MobileAdsSettingManager initialization failed", e);
        }
    }

    public static class SettingManager {
        public InitializationCallback initializationListener;
        public Na adapterCreator;

        public Map<String, String> getAdapterStatus() throws RemoteException {
            return new HashMap<>();
        }

        public void setInitializationListener(InitializationCallback listener) throws RemoteException {
            this.initializationListener = listener;
        }

        public void setAdapterCreator(Na adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void initialize() throws RemoteException {
            if (initializationListener != null) initializationListener.onInitializationComplete(getAdapterStatus());
        }
    }
}
