// Stand-in for the mobile-ads SDK's init service: initialize() ends the start on the main thread and reports it.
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

    public void setInitCallback(InitStatusCallback callback) {
        this.callback = callback;
    }

    public void setAdapterProvider(AdapterProvider adapters) {
        this.adapters = adapters;
    }

    public void initialize() throws RemoteException {
        UiThread.handler.post(callback);
    }

    public void configure(Object config, Wrapper<?> context) {
    }
}
