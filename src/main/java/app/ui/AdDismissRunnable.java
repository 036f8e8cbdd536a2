/*
 * Runs once a wait dialog is already showing. It dismisses that dialog, then, if AdsHelper holds a
 * loaded ad, shows it over the activity, clears the field and starts loading the next ad.
 */
package app.ui;

import android.app.Dialog;

public class AdDismissRunnable implements Runnable {
    public final AdsHelper helper;
    /** The wait dialog shown just before this runnable was posted. */
    public final Dialog dialog;

    public AdDismissRunnable(AdsHelper helper) {
        this.helper = helper;
        // Captured at construction, so this runnable always dismisses the dialog that existed when
        // it was posted, even if helper.dialog is replaced later.
        this.dialog = helper.dialog;
    }

    /**
     * Closes its wait dialog, shows the ad over the activity and loads the next one.
     */
    @Override
    public void run() {
        dialog.dismiss();
        if (helper.ad != null) {
            helper.ad.show(helper.context);
            helper.ad = null;
            helper.load();
        }
    }
}
