/*
 * A dialog choice that closes the ayah menu, then runs the page's copyAya script with the ayah and
 * surah numbers.
 */
package app.ui;

import android.app.Dialog;

import com.dorvovio.quranalnoor.MainActivity;

/**
 * Asks the page for the ayah's text; the page hands it back through Android.aycon.
 */
public class AyahCopyListener extends DialogActionListener {
    public AyahCopyListener(MainActivity activity, int ayah, int surah, Dialog dialog) {
        // The numbers go straight into the script call, in the order ayah, then surah.
        super(dialog, () -> activity.webView.loadUrl("javascript:copyAya(" + ayah + "," + surah + ")"));
    }
}
