// Stand-in for the mobile-ads SDK's task that tells one listener the current init status.
package tasks;

import com.google.android.gms.internal.ads.h0_2;

import adinit.InitListener;

public class InitNotifyRunnable implements Runnable {
    public final h0_2 manager;
    public final InitListener listener;

    public InitNotifyRunnable(h0_2 manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.c());
    }
}
