/*
 * Loads the juz chosen in the list dialog. It dismisses the dialog, stops auto-scroll, and maps
 * the zero-based list position to a juz page file.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvovio.quranalnoor.MainActivity;

public class JuzItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public JuzItemClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        activity.stopAutoScroll();
        // Example: position 0 loads gz1.html and position 29 loads gz30.html.
        activity.webView.loadUrl("file:///android_asset/gz" + (position + 1) + ".html");
    }
}
