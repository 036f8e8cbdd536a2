package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class AyahErbListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int ayah, surah;
    public final Dialog dialog;

    public AyahErbListener(MainActivity activity, int ayah, int surah, Dialog dialog) {
        this.activity = activity;
        this.ayah = ayah;
        this.surah = surah;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showTafsir(ayah, surah, "erb");
    }
}
