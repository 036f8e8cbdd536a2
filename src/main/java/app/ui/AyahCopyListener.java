package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class AyahCopyListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int ayah, surah;
    public final Dialog dialog;

    public AyahCopyListener(MainActivity activity, int ayah, int surah, Dialog dialog) {
        this.activity = activity;
        this.ayah = ayah;
        this.surah = surah;
        this.dialog = dialog;
    }

    /**
     * Asks the page for the ayah's text; the page hands it back through Android.aycon.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.webView.loadUrl("javascript:copyAya(" + ayah + "," + surah + ")");
    }
}
