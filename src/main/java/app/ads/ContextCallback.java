/*
 * Callback that is invoked with a non-null Context once it is ready.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextCallback {
    void onContextReady(@RecentlyNonNull Context context);
}
