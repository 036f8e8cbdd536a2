// Stand-in for the mobile-ads SDK's task that tells one listener the current init status.
package tasks;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adinit.InitListener;

public class InitNotifyRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final InitListener listener;

    public InitNotifyRunnable(MobileAdsSettingManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.getInitializationStatus());
    }
}
