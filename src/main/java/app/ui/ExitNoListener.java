/*
 * Handles the negative button of the exit dialog. It closes the dialog and, only at rate state 0,
 * stores state 1, so a refused rating prompt turns into the plain exit question next time.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class ExitNoListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitNoListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * A refused rating prompt is not asked again: the next back press asks the exit question.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Any other state is left unchanged, so a refusal never moves the state back.
        if (activity.prefs.getRateState() == 0) {
            activity.prefs.editor.putInt("rateState", 1).apply();
        }
    }
}
