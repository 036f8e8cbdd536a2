/*
 * Builds the tap counter screen. The target is read from Prefs once per view creation and shown in
 * a label. The tap button increments count and wraps at the target, and the reset button sets it
 * back to 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorvovio.quranalnoor.R.id;
import com.dorvovio.quranalnoor.R.layout;

/**
 * A tap counter: reaching the stored target says so and starts again at 0.
 */
public class TasbihFragment extends Fragment {
    /**
     * Kept on the fragment instance; the shown code never writes it to Prefs.
     */
    public int count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout.fr_tasbih, container, false);
        // Read only here, so a target changed in settings applies the next time this view is
        // built.
        final int target = new Prefs(getContext()).getTsbhValue();
        final TextView countView = view.findViewById(id.tsbh_count);
        ((TextView) view.findViewById(id.tsbh_target)).setText(target + "");

        view.findViewById(id.tsbh_tap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // Example: with target 33, the 33rd tap shows the message and displays 0, not 33.
                // Because the check is >=, a target of 0 or less wraps on every tap.
                if (count >= target) {
                    Toast.makeText(getContext(), "أتممت " + target + " تسبيحة", Toast.LENGTH_SHORT).show();
                    count = 0;
                }
                countView.setText(count + "");
            }
        });
        view.findViewById(id.tsbh_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 0;
                countView.setText("0");
            }
        });
        return view;
    }
}
