/*
 * A dialog choice that closes the ayah menu and has MainActivity show the erb tafsir for that ayah
 * and surah.
 */
package app.ui;

import android.app.Dialog;

import com.dorvovio.quranalnoor.MainActivity;

public class AyahErbListener extends DialogActionListener {
    public AyahErbListener(MainActivity activity, int ayah, int surah, Dialog dialog) {
        super(dialog, () -> activity.showTafsir(ayah, surah, "erb"));
    }
}
