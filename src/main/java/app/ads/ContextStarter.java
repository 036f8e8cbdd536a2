/*
 * Single-method hook that starts something with a non-null Context.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextStarter {
    void start(@RecentlyNonNull Context context);
}
