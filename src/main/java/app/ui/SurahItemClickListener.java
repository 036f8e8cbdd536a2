/*
 * Loads the surah chosen in the list dialog. It stops auto-scroll, turns the zero-based position
 * into a surah number, asks MainActivity which juz page holds that surah and loads the page at the
 * surah's anchor.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvovio.quranalnoor.MainActivity;

public class SurahItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final ArrayAdapter<String> adapter;
    public final Dialog dialog;

    public SurahItemClickListener(MainActivity activity, ArrayAdapter<String> adapter, Dialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /**
     * Opens the juz page where the surah starts, at the surah's heading (anchor s plus its number).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        activity.stopAutoScroll();
        // Example: position 1 is surah 2, so the URL is gz plus getSectionIndex(2), then .html#s2.
        int surah = position + 1;
        activity.webView.loadUrl("file:///android_asset/gz" + activity.getSectionIndex(surah) + ".html#s" + surah);
    }
}
