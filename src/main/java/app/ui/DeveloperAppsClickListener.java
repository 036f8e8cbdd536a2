/*
 * A settings dialog choice that closes its dialog, then opens the developer's store listing.
 */
package app.ui;

import android.app.Dialog;

public class DeveloperAppsClickListener extends DialogActionListener {
    public DeveloperAppsClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::developerApps);
    }
}
