/*
 * Holds an extras Bundle that is fixed at construction; of the two arguments, only the Bundle is
 * kept.
 */
package app.ads;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class AdExtras {
    public final Bundle extras;

    public AdExtras(@RecentlyNonNull com.google.android.gms.ads.AdRequestBuilder builder, @RecentlyNonNull Bundle extras) {
        this.extras = extras;
    }
}
