// Stand-in for the mobile-ads SDK's init service: b() ends the start on the main thread and reports it.
package ads;

import android.content.Context;
import android.os.RemoteException;

import wrap.Wrapper;

public class InitService {
    public final Context context;
    public InitStatusCallback callback;
    public AdapterProvider adapters;

    public InitService(Context context) {
        this.context = context;
    }

    public void N1(InitStatusCallback callback) {
        this.callback = callback;
    }

    public void s1(AdapterProvider adapters) {
        this.adapters = adapters;
    }

    public void b() throws RemoteException {
        UiThread.handler.post(callback);
    }

    public void x1(Object config, Wrapper<?> context) {
    }
}
