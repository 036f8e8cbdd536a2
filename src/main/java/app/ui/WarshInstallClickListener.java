/*
 * A settings dialog choice that closes its dialog and opens the store page of this app's .warsh
 * package.
 */
package app.ui;

import android.app.Dialog;

public class WarshInstallClickListener extends DialogActionListener {
    public WarshInstallClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::installWarsh);
    }
}
