/*
 * Click handler that lowers MainActivity's scroll count by one, down to 0, and applies the new
 * count as the scroll level.
 */
package app.ui;

import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class OnDecreaseClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public OnDecreaseClickListener(MainActivity act){
        activity = act;
    }
    @Override
    public void onClick(View v) {
        // The label text is the source of the count and is re-read on each click; text that is not
        // an integer throws NumberFormatException.
        activity.pendingCount = Integer.parseInt(activity.scrollCountView.getText()
                .toString());

        if (activity.pendingCount > 0) {
            activity.scrollSwitch.setChecked(true);
            activity.pendingCount--;
            activity.scrollCountView.setText(activity.pendingCount + "");
            MainActivity.setScrollLevel(activity, activity.pendingCount);
        } else {

            // At 0 the count stays at 0 and scrolling is switched off.
            activity.scrollSwitch.setChecked(false);

        }
    }
}
