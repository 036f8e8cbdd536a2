// Stand-in for the mobile-ads SDK's main-thread handler.
package ads;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
