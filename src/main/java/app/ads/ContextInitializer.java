/*
 * Single-method hook that initializes something from a non-null Context.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer {
    void initialize(@RecentlyNonNull Context context);
}
