/*
 * Turns seek bar moves into scroll levels. Only user moves count: a level above 0 also checks the
 * scroll switch, and every level is passed on to MainActivity.setScrollLevel.
 */
package app.ui;

import android.widget.SeekBar;

import com.dorvovio.quranalnoor.MainActivity;

public class ScrollSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public ScrollSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Levels 1 to 8 turn the switch on and scroll at that level; level 0 stops.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so it neither starts scrolling nor changes the
        // switch.
        if (!fromUser) {
            return;
        }
        if (progress > 0) {
            // Checking the switch fires ScrollSwitchListener. When the scroll type is bar, that
            // listener reads this bar's progress.
            activity.scrollSwitch.setChecked(true);
        }
        // Level 0 is passed on too; the switch is left in whatever state it had.
        MainActivity.setScrollLevel(activity, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
