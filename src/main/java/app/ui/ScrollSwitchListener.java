/*
 * Starts or stops auto-scroll when the switch changes. Turning it on reads the level from the seek
 * bar or the count text, chosen by the stored scroll type. Turning it off clears the handler.
 */
package app.ui;

import android.widget.CompoundButton;

import com.dorvovio.quranalnoor.MainActivity;

public class ScrollSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public ScrollSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On: scrolls at the level of the control the scroll type shows, from level 1. Off: stops the steps.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Any scroll type other than bar reads the number in the count view, so shown text 3
            // gives level 3.
            int level = activity.prefs.getScrollType().equals("bar") ? activity.scrollSeekBar.getProgress()
                    : Integer.parseInt(activity.scrollCountView.getText().toString());
            // At level 0 the + button turns the switch on before it shows level 1, and scrolls then.
            if (level > 0) {
                MainActivity.setScrollLevel(activity, level);
            }
        } else {
            // A null token removes every pending callback and message on that handler, which ends
            // the ScrollRunnable loop.
            activity.handler.removeCallbacksAndMessages(null);
        }
    }
}
