/*
 * Click handler that raises MainActivity's scroll count by one, up to 8, turns scrolling on and
 * applies the new level.
 */
package app.ui;

import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class OnIncreaseClickListener implements View.OnClickListener {

        public final MainActivity activity;
        public OnIncreaseClickListener(MainActivity act){
            activity = act;
        }

        @Override
        public void onClick(View v) {
            activity.pendingCount = Integer.parseInt(activity.scrollCountView.getText().toString());

            // 8 is the ceiling: "7" becomes 8, while at "8" the click changes nothing, not even
            // the switch.
            if (activity.pendingCount < 8) {
                activity.scrollSwitch.setChecked(true);
                activity.pendingCount++;
                activity.scrollCountView.setText(activity.pendingCount + "");
                MainActivity.setScrollLevel(activity, activity.pendingCount);
            }
        }
    }
