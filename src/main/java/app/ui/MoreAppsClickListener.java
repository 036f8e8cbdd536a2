/*
 * A settings dialog choice that closes its dialog and opens the store app search for a fixed term.
 */
package app.ui;

import android.app.Dialog;

public class MoreAppsClickListener extends DialogActionListener {
    public MoreAppsClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::moreApps);
    }
}
