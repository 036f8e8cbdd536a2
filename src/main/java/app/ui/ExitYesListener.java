/*
 * Handles the positive button of the exit dialog. At rate state 0 it first opens the store page
 * through AppActions.rateApp, which also stores state 1, and then it always finishes the activity.
 */
package app.ui;

import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class ExitYesListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitYesListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * At rate state 0 the dialog asked for a rating, so "yes" first opens the store page.
     */
    @Override
    public void onClick(View v) {
        if (activity.prefs.getRateState() == 0) {
            new AppActions(activity).rateApp();
        }
        // Runs in both cases, so the activity closes behind the store page when that was opened.
        activity.finish();
    }
}
