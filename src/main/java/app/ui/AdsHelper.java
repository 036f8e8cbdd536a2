/*
 * Keeps a single full-screen ad for MainActivity. Construction starts the first load, and the load
 * callback stores the result in ad. AdDismissRunnable shows that ad, sets the field to null and
 * calls load again.
 */
package app.ui;

import android.app.Dialog;

import com.dorvovio.quranalnoor.MainActivity;

import adsdk.FullScreenAd;

public class AdsHelper {
    public final MainActivity context;
    /** The wait dialog shown before the ad. */
    public Dialog dialog;
    /** The loaded full-screen ad, null until loaded. */
    public FullScreenAd ad;

    public AdsHelper(MainActivity activity) {
        context = activity;
        load();
    }

    public void load() {
        FullScreenAd.load(context, new FullScreenAd.LoadCallback() {
            @Override
            public void onAdLoaded(FullScreenAd loaded) {
                // Replaces any ad already held. Until this runs, ad stays null and
                // AdDismissRunnable skips showing.
                ad = loaded;
            }
        });
    }
}
