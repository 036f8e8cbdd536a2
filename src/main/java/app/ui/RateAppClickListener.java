/*
 * A settings dialog choice that closes its dialog and opens this app's store page for rating.
 */
package app.ui;

import android.app.Dialog;

public class RateAppClickListener extends DialogActionListener {
    public RateAppClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::rateApp);
    }
}
