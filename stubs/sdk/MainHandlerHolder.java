// Stand-in for the mobile-ads SDK's main-thread handler holder.
package sdk;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
