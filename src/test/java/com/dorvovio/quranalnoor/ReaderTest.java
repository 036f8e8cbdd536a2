/*
 * Tests the reading screen of MainActivity. It covers start-up from stored settings, the index
 * dialog and page changes that page script asks for through the Android bridge. It also covers
 * auto-scroll by seek bar, switch and counter, bookmarks, ayah options with tafsir and copying,
 * the back-button prompts and the ad wait dialog. After a page load the app may follow up with a
 * javascript: URL, so the last loaded URL tells which follow-up ran.
 */
package com.dorvovio.quranalnoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Scanner;

public class ReaderTest extends AppTest {
    static final String ASSET = "file:///android_asset/";

    /**
     * Shifts each digit into the Arabic-Indic block that starts at U+0660, so '7' becomes U+0667;
     * inputs here come from ints and an ASCII date pattern, so only 0-9 reach it.
     */
    static String arabicDigits(String text) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            out.append(Character.isDigit(ch) ? (char) ('٠' + ch - '0') : ch);
        }
        return out.toString();
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsDatesPageStoredColoursAndScrollType() {
        // hjr_edit 3 moves the Hijri date three days ahead. btnClr colours both bars and bgColor
        // colours the page, and scrollType counter shows the counter instead of the seek bar.
        stored().putInt("hjr_edit", 3).putInt("btnClr", 0xFF123456).putInt("bgColor", 0xFF654321)
                .putString("scrollType", "counter").commit();
        start();
        HijrahDate hijri = HijrahDate.from(LocalDate.now().plusDays(3));
        // isMonth is indexed from 0 and Hijri months from 1, hence the minus one.
        String month = a.getResources().getStringArray(R.array.isMonth)[hijri.get(ChronoField.MONTH_OF_YEAR) - 1];
        // Only the end is checked: day, month name and year in Arabic-Indic digits, then the Hijri
        // suffix; the Gregorian line is yyyy/MM/dd followed by its own suffix.
        assertTrue(text(a.dateBarLayout, R.id.hjr_date).endsWith(", " + arabicDigits(hijri.get(ChronoField.DAY_OF_MONTH)
                + " " + month + " " + hijri.get(ChronoField.YEAR)) + " هـ"));
        assertEquals(arabicDigits(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))) + " م",
                text(a.dateBarLayout, R.id.mld_date));
        assertEquals(ASSET + "gz1.html", url());
        assertEquals(0xFF123456, ((ColorDrawable) a.topBar.getBackground()).getColor());
        assertEquals(0xFF123456, ((ColorDrawable) a.bottomBar.getBackground()).getColor());
        assertEquals(0xFF654321, shadowOf(a.webView).getBackgroundColor());
        assertEquals(View.VISIBLE, a.countLayout.getVisibility());
        assertEquals(View.GONE, a.scrollSeekBar.getVisibility());

        // After the first load the loading bar hides, fontSize 30 is written to the page's
        // localStorage and setseting() runs.
        pageLoaded();
        assertEquals(View.GONE, a.loadingBar.getVisibility());
        assertEquals("window.localStorage.setItem('fontSize',30);", shadowOf(a.webView).getLastEvaluatedJavascript());
        assertEquals("javascript:setseting()", url());
    }

    @Test
    public void indexOpensJuzPageAndSurahHeading() {
        start();
        click(a.bottomBar, R.id.fhrs);
        Dialog index = dialog();
        ListView juz = index.findViewById(R.id.fhrs_jz);
        // The index lists 114 surahs and 30 juz. Juz position 2 opens gz3.html, and surah position
        // 4, which is surah 5, opens gz6.html at anchor s5.
        assertEquals(114, ((ListView) index.findViewById(R.id.fhrs_sor)).getCount());
        assertEquals(30, juz.getCount());
        juz.performItemClick(null, 2, 2);
        assertFalse(index.isShowing());
        assertEquals(ASSET + "gz3.html", url());

        click(a.bottomBar, R.id.fhrs);
        ((ListView) dialog().findViewById(R.id.fhrs_sor)).performItemClick(null, 4, 4);
        assertEquals(ASSET + "gz6.html#s5", url());
    }

    @Test
    public void everySurahHeadingIsOnThePageItsIndexGives() throws Exception {
        start();
        for (int surah = 1; surah <= 114; surah++) {
            // The \\A delimiter makes the first token the whole stream, so every heading id s<n>
            // must be on the page that getSectionIndex names.
            try (InputStream page = a.getAssets().open("gz" + a.getSectionIndex(surah) + ".html")) {
                assertTrue("surah " + surah, new Scanner(page, "UTF-8").useDelimiter("\\A").next()
                        .contains("id=\"s" + surah + "\""));
            }
        }
        // Surah 10 is on page 11; outside 1 to 114, 0 gives 30 and 115 gives 31.
        assertEquals(11, a.getSectionIndex(10));
        assertEquals(30, a.getSectionIndex(0));
        assertEquals(31, a.getSectionIndex(115));
    }

    @Test
    public void nextJuzLoadsItsPageThenSyncsTheBarAndShowsTheAdWait() {
        // Stored juz 4 at position 120: when the page asks for juz 4, the loaded gz4.html gets
        // setbarpage(120) and the ad wait dialog shows.
        stored().putInt("gznum", 4).putInt("pagepos", 120).commit();
        start();
        page().nxtgz(4);
        idle();
        assertEquals(ASSET + "gz4.html", url());
        pageLoaded();
        assertEquals("javascript:setbarpage(120)", url());
        assertNotNull(dialog().findViewById(R.id.imageView2));

        // Opening juz 7 from the index ends with setseting() instead of the stored position.
        click(a.bottomBar, R.id.fhrs);
        ((ListView) dialog().findViewById(R.id.fhrs_jz)).performItemClick(null, 6, 6);
        pageLoaded();
        assertEquals("javascript:setseting()", url());

        // For juz 5, which differs from the stored 4, no javascript: URL follows the load, so
        // gz5.html stays the last URL.
        page().nxtgz(5);
        idle();
        pageLoaded();
        assertEquals(ASSET + "gz5.html", url());
    }

    @Test
    public void seekBarSwitchAndTouchDriveTheAutoScroll() {
        start();
        SeekBar bar = a.scrollSeekBar;
        bar.setProgress(3);
        // setProgress alone reports fromUser as false, so the listener is called again by hand as
        // a user move would call it. Level 3 gives a 50 ms delay and step 2 and turns the switch
        // on.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        idle();
        assertTrue(a.scrollSwitch.isChecked());
        assertEquals(50, a.scrollDelay);
        assertEquals(2, a.scrollStep);
        wait(500);
        assertTrue(a.webView.getScrollY() > 0);

        // A touch move keeps the new place while scrolling goes on: from 400, 100 ms at step 2
        // every 50 ms gives about 404, inside the 400-420 window.
        a.webView.scrollTo(0, 400);
        a.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        wait(100);
        int y = a.webView.getScrollY();
        assertTrue(y > 400 && y < 420);

        // Switch off freezes the scroll and switch on resumes it.
        a.scrollSwitch.setChecked(false);
        wait(500);
        assertEquals(y, a.webView.getScrollY());
        a.scrollSwitch.setChecked(true);
        wait(100);
        assertTrue(a.webView.getScrollY() > y);

        // Level 0 turns the switch off, and no more scrolling happens.
        bar.setProgress(0);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        idle();
        y = a.webView.getScrollY();
        wait(500);
        assertFalse(a.scrollSwitch.isChecked());
        assertEquals(y, a.webView.getScrollY());
    }

    @Test
    public void counterButtonsStepTheLevelBetweenZeroAndEight() {
        start();
        // Two plus clicks give level 2 with the switch on and a 50 ms delay.
        click(a.countLayout, R.id.count_plus);
        click(a.countLayout, R.id.count_plus);
        assertEquals("2", a.scrollCountView.getText().toString());
        assertTrue(a.scrollSwitch.isChecked());
        assertEquals(50, a.scrollDelay);
        wait(100);
        assertTrue(a.webView.getScrollY() > 0);

        // Three minus clicks from 2 stop at 0 and switch scrolling off; plus at 8 stays 8.
        click(a.countLayout, R.id.count_min);
        click(a.countLayout, R.id.count_min);
        click(a.countLayout, R.id.count_min);
        assertEquals("0", a.scrollCountView.getText().toString());
        assertFalse(a.scrollSwitch.isChecked());

        a.scrollCountView.setText("8");
        click(a.countLayout, R.id.count_plus);
        assertEquals("8", a.scrollCountView.getText().toString());
        // Level 8 gives delay 30 and step 5, and 9 gives the same, so levels above 8 act as 8.
        MainActivity.setScrollLevel(a, 8);
        assertEquals(30, a.scrollDelay);
        assertEquals(5, a.scrollStep);
        MainActivity.setScrollLevel(a, 9);
        assertEquals(30, a.scrollDelay);
        assertEquals(5, a.scrollStep);
    }

    @Test
    public void bookmarkStoresThePlaceAndBackReturnsToIt() {
        start();
        // svpg(300, 7) stores position 300 and juz 7 and shows a toast and a dialog. Back then
        // reloads gz7.html and, after the load, runs backpos(300). A later index choice gets
        // setseting() instead, so the restore applies to the back load only.
        page().svpg(300, 7);
        idle();
        assertEquals(300, a.prefs.prefs.getInt("pagepos", 0));
        assertEquals(7, a.prefs.getGzNumber());
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(dialog().isShowing());

        click(a.bottomBar, R.id.back);
        assertEquals(ASSET + "gz7.html", url());
        pageLoaded();
        assertEquals("javascript:backpos(300)", url());

        click(a.bottomBar, R.id.fhrs);
        ((ListView) dialog().findViewById(R.id.fhrs_jz)).performItemClick(null, 2, 2);
        pageLoaded();
        assertEquals("javascript:setseting()", url());
    }

    @Test
    public void ayahOptionsShowEachTafsirAndCopyTheText() {
        start();
        int[] entries = {R.id.muy, R.id.jal, R.id.erb};
        int[] arrays = {R.array.muy_1, R.array.jal_1, R.array.erb_1};
        for (int i = 0; i < 3; i++) {
            // With arguments 2 and 1, each choice closes the options dialog and shows entry 1 of
            // that tafsir's _1 array, under a title holding the first surah name.
            page().showtf(2, 1);
            idle();
            Dialog options = dialog();
            click(options.getWindow().getDecorView(), entries[i]);
            assertFalse(options.isShowing());
            View tafsir = dialog().getWindow().getDecorView();
            assertEquals(a.getResources().getStringArray(arrays[i])[1], text(tafsir, R.id.tf_content));
            assertTrue(text(tafsir, R.id.tf_title).contains(a.surahNames[0]));
        }
        // showtf(1, 2) leads to empty muy content.
        page().showtf(1, 2);
        idle();
        click(dialog().getWindow().getDecorView(), R.id.muy);
        assertEquals("", text(dialog().getWindow().getDecorView(), R.id.tf_content));

        page().showtf(2, 1);
        idle();
        // Copy asks the page for the ayah with copyAya(2,1); the page answers through aycon, which
        // puts the text on the clipboard.
        click(dialog().getWindow().getDecorView(), R.id.cpyay);
        assertEquals("javascript:copyAya(2,1)", url());
        page().aycon("ٱلۡحَمۡدُ لِلَّهِ");
        idle();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("ٱلۡحَمۡدُ لِلَّهِ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backAsksToRateFirstThenToLeave() {
        start();
        // The first back asks for a rating, and No records rate state 1 and stays. The next back
        // asks to leave, and Yes finishes without starting any activity.
        a.onBackPressed();
        View exit = dialog().getWindow().getDecorView();
        assertTrue(text(exit, R.id.cont).contains("تقييم"));
        click(exit, R.id.noBt);
        assertEquals(1, a.prefs.getRateState());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        exit = dialog().getWindow().getDecorView();
        assertTrue(text(exit, R.id.cont).contains("الخروج"));
        click(exit, R.id.yesBt);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void yesToTheRatingPromptOpensTheStorePageAndLeaves() {
        // Yes to the rating prompt starts the store details page, records rate state 1 and
        // finishes.
        start();
        a.onBackPressed();
        click(dialog().getWindow().getDecorView(), R.id.yesBt);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("details?id=com.dorvovio.quranalnoor"));
        assertEquals(1, a.prefs.getRateState());
        assertTrue(a.isFinishing());
    }

    @Test
    public void adWaitDialogGivesWayToTheFullScreenAdAfterTwoSeconds() {
        start();
        // Start-up has loaded an ad. showAdDialog opens a first dialog; after the bridge call and
        // idle, the latest dialog is the wait dialog with imageView2.
        assertNotNull(a.adsHelper.ad);
        a.showAdDialog();
        Dialog first = dialog();
        page().aycon("x");
        idle();
        Dialog wait = dialog();
        assertNotNull(wait.findViewById(R.id.imageView2));
        assertTrue(wait.isShowing());
        // Two seconds later both dialogs are gone and a different one, the full-screen ad, is
        // showing, and the helper holds an ad again.
        wait(2000);
        assertFalse(first.isShowing());
        assertFalse(wait.isShowing());
        assertNotEquals(wait, dialog());
        assertTrue(dialog().isShowing());
        assertNotNull(a.adsHelper.ad);
    }
}
