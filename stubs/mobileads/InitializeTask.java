// Stand-in for the Google Mobile Ads initialisation task run on an executor.
package mobileads;

import android.content.Context;

public class InitializeTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public InitializeTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.managerLock) {
            manager.startInitialization(context);
        }
    }
}
