/*
 * Base for the menu listeners. A subclass only passes the dialog and a Runnable, and every click
 * dismisses the dialog before running the action.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog of choices, then runs the chosen action.
 */
public class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Runnable action;

    public DialogActionListener(Dialog dialog, Runnable action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the menu is closed even if the action throws.
        dialog.dismiss();
        action.run();
    }
}
