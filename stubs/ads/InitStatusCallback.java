// Stand-in for the mobile-ads SDK's init callback: marks the start done and calls each waiting listener.
package ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.util.ArrayList;

import adinit.InitListener;

public class InitStatusCallback implements Runnable {
    public final MobileAdsSettingManager manager;

    public InitStatusCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<InitListener> waiting;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized(manager.getInitializationStatus());
        }
    }
}
