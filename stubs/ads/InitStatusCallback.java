// Stand-in for the mobile-ads SDK's init callback: marks the start done and calls each waiting listener.
package ads;

import com.google.android.gms.internal.ads.h0_2;

import java.util.ArrayList;

import adinit.InitListener;

public class InitStatusCallback implements Runnable {
    public final h0_2 manager;

    public InitStatusCallback(h0_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<InitListener> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized(manager.c());
        }
    }
}
