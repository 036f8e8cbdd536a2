// Stand-in for the SDK's logging helper.
package androidx.appcompat.widget;

import android.util.Log;

public class n_2 {
    public static void p(String message) {
        Log.i("Ads", message);
    }

    public static void t(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
