/*
 * A settings dialog choice that closes its dialog and opens the store page of this app's .gold
 * package.
 */
package app.ui;

import android.app.Dialog;

public class GoldInstallClickListener extends DialogActionListener {
    public GoldInstallClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        super(dialog, actions::installGold);
    }
}
