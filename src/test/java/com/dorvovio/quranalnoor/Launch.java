/*
 * Prints what MainActivity shows after start-up instead of asserting anything: both date texts,
 * the loaded page, the bar and page colours, which scroll control is shown and whether the ads
 * helper exists.
 */
package com.dorvovio.quranalnoor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity under Robolectric and prints what the main screen shows (the README's start
 * command; not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks posted during start-up, so the printed values are the settled ones.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Hijri date:     " + ((TextView) activity.findViewById(R.id.hjr_date)).getText());
        System.out.println("Gregorian date: " + ((TextView) activity.findViewById(R.id.mld_date)).getText());
        System.out.println("Page loaded:    " + shadowOf(activity.webView).getLastLoadedUrl());
        // %08X prints the ARGB int as eight hex digits, alpha first.
        System.out.printf("Bars colour:    #%08X%n", ((ColorDrawable) activity.topBar.getBackground()).getColor());
        System.out.printf("Page colour:    #%08X%n", shadowOf(activity.webView).getBackgroundColor());
        // isShown is true only when the seek bar and all its ancestors are visible; otherwise the
        // counter is reported.
        System.out.println("Scroll control: " + (activity.scrollSeekBar.isShown() ? "seek bar" : "counter"));
        System.out.println("Ads ready:      " + (activity.adsHelper != null));
    }
}
