package app.ui;

import android.app.Dialog;
import android.view.View;

public class ShareAppClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final AppActions actions;
    public final Dialog dialog;

    public ShareAppClickListener(SettingsFragment fragment, AppActions actions, Dialog dialog) {
        this.fragment = fragment;
        this.actions = actions;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        actions.shareApp();
    }
}
