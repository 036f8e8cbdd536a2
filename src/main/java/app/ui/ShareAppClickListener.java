/*
 * A settings dialog choice that closes its dialog and shares this app's store link.
 */
package app.ui;

import android.app.Dialog;

public class ShareAppClickListener extends DialogActionListener {
    public ShareAppClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::shareApp);
    }
}
