/*
 * Tests the more screen, which the bottom bar's moreBt adds as the last child of the activity's
 * root and puts on the fragment back stack. open() starts the app, opens that screen and picks a
 * tab. The tests then work each pane (search, symbols, tasbih counter, settings) and the settings
 * dialogs, and check how the screen closes, reading preferences, page URLs, started intents and
 * dialogs afterwards.
 */
package com.dorvovio.quranalnoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import adsdk.BannerView;

public class MoreScreenTest extends AppTest {
    public View more;

    public void open(int tab) {
        start();
        click(a.bottomBar, R.id.moreBt);
        ViewGroup root = a.findViewById(R.id.mn_act);
        // The screen is taken to be the root's newest child, so this must run right after the
        // click that adds it.
        more = root.getChildAt(root.getChildCount() - 1);
        click(more, tab);
    }

    /**
     * Climbs from the view to its ancestor that is a direct child of morfr, which is the pane
     * holding it; the view must lie inside morfr or the climb fails.
     */
    public View pane(int viewId) {
        View view = more.findViewById(viewId);
        while (view.getParent() != more.findViewById(R.id.morfr)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Assumes the view's background is a ColorDrawable, as the colour buttons' backgrounds are.
     */
    public int color(int viewId) {
        return ((ColorDrawable) more.findViewById(viewId).getBackground()).getColor();
    }

    @Test
    public void moreScreenOpensOnTheBackStackAndEachTabShowsItsPane() {
        open(R.id.srch_bt);
        // mBackStack is the fragment manager's own list; one entry means the screen was pushed
        // once.
        assertEquals(1, a.getSupportFragmentManager().mBackStack.size());
        // Exactly one animation has been started on the screen's view.
        assertEquals(1, shadowOf(more).getAnimations().size());
        BannerView banner = (BannerView) ((LinearLayout) more.findViewById(R.id.aa)).getChildAt(0);
        // A positive height shows that the banner has been given a size.
        assertTrue(banner.getLayoutParams().height > 0);
        assertTrue(more.findViewById(R.id.srch_word).isShown());

        // tabs and shown are parallel: shown[i] is a view expected to be visible after clicking
        // tabs[i]. The symbols tab has no such id, so its 0 is never looked up, which the i == 0
        // check ensures.
        int[] tabs = {R.id.symb_bt, R.id.tsbh_bt, R.id.set_bt, R.id.srch_bt};
        int[] shown = {0, R.id.tsbh_tap, R.id.saveSet, R.id.srch_word};
        for (int i = 0; i < tabs.length; i++) {
            click(more, tabs[i]);
            ViewGroup panes = more.findViewById(R.id.morfr);
            int visible = 0;
            // After each click, exactly one child of morfr may be VISIBLE.
            for (int p = 0; p < panes.getChildCount(); p++) {
                visible += panes.getChildAt(p).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(1, visible);
            assertTrue(i == 0 || more.findViewById(shown[i]).isShown());
            for (int tab : tabs) {
                // The chosen tab's background comes from mors_bt1 and every other tab's from
                // mors_bt2.
                assertEquals(tab == tabs[i] ? R.drawable.mors_bt1 : R.drawable.mors_bt2,
                        shadowOf(more.findViewById(tab).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void searchListsMatchingAyahsAndOpensOne() {
        open(R.id.srch_bt);
        ((EditText) more.findViewById(R.id.srch_word)).setText("الرحمن");
        click(more, R.id.srch_go);
        ListView results = more.findViewById(R.id.srch_list);
        // The word gives two rows. Clicking row 1 loads gz1.html at anchor a1_3 and closes the
        // screen, emptying the back stack and removing morfr.
        assertEquals(2, results.getCount());
        results.performItemClick(null, 1, 1);
        idle();
        assertEquals("file:///android_asset/gz1.html#a1_3", shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.getSupportFragmentManager().mBackStack.isEmpty());
        assertNull(a.findViewById(R.id.morfr));
    }

    @Test
    public void emptySearchWordIsRefused() {
        open(R.id.srch_bt);
        ((EditText) more.findViewById(R.id.srch_word)).setText("  ");
        // A word of only spaces is refused like an empty one: a toast appears and the result list
        // stays empty.
        click(more, R.id.srch_go);
        assertEquals("اكتب كلمة للبحث", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) more.findViewById(R.id.srch_list)).getCount());
    }

    @Test
    public void symbolsTabShowsTheSymbolsAndTheirMeanings() {
        open(R.id.symb_bt);
        ViewGroup panes = more.findViewById(R.id.morfr);
        // The symbols pane is the last child of morfr; its first child is a TextView holding
        // R.string.symbols.
        View symbols = panes.getChildAt(panes.getChildCount() - 1);
        assertTrue(symbols.isShown());
        assertEquals(a.getString(R.string.symbols), ((TextView) ((ViewGroup) symbols).getChildAt(0)).getText().toString());
    }

    @Test
    public void tasbihCountsToTheStoredTargetThenStartsAgain() {
        // With a stored target of 3, taps count 1, then 2, and the third wraps to 0 with a toast
        // naming the target; a fourth tap gives 1, and reset brings it back to 0.
        stored().putInt("tsbhVal", 3).commit();
        open(R.id.tsbh_bt);
        TextView count = more.findViewById(R.id.tsbh_count);
        assertEquals("3", ((TextView) more.findViewById(R.id.tsbh_target)).getText().toString());
        click(more, R.id.tsbh_tap);
        click(more, R.id.tsbh_tap);
        assertEquals("2", count.getText().toString());
        click(more, R.id.tsbh_tap);
        assertEquals("0", count.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3"));
        click(more, R.id.tsbh_tap);
        click(more, R.id.tsbh_reset);
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void settingsPreviewPickSaveAndClose() {
        open(R.id.set_bt);
        SeekBar font = more.findViewById(R.id.fontSizeSeek);
        // Moving the font bar previews at once: progress 20 loads setTempFont(35), a value other
        // than the raw progress, and setToHide fades to alpha 0 while the preview lasts.
        font.setProgress(20);
        assertEquals("javascript:setTempFont(35)", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(0f, more.findViewById(R.id.setToHide).getAlpha(), 0);

        click(more, R.id.bgClr);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's view holds the sliders at children 1, 2 and 3. Setting them to 0x12, 0x34
        // and 0x56 gives red, green and blue, so after OK bgClr shows the opaque colour
        // 0xFF123456.
        ViewGroup sliders = (ViewGroup) shadowOf(picker).getView();
        ((SeekBar) sliders.getChildAt(1)).setProgress(0x12);
        ((SeekBar) sliders.getChildAt(2)).setProgress(0x34);
        ((SeekBar) sliders.getChildAt(3)).setProgress(0x56);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0xFF123456, color(R.id.bgClr));

        ((Switch) more.findViewById(R.id.DateSwitch)).setChecked(false);
        ((RadioGroup) more.findViewById(R.id.scroGroub)).check(R.id.scroCounter);
        // Saving writes colour, font size and scroll type to prefs and also applies them: the page
        // background, the hidden date bar, the shown counter and a setseting() call in the page.
        // The screen then closes and the ad wait dialog, the one with imageView2, opens.
        click(more, R.id.saveSet);
        assertEquals(0xFF123456, a.prefs.getBgColor());
        assertEquals(20, a.prefs.getFontSize());
        assertEquals("counter", a.prefs.getScrollType());
        assertEquals(0xFF123456, shadowOf(a.webView).getBackgroundColor());
        assertEquals(View.GONE, a.dateBarLayout.getVisibility());
        assertEquals(View.VISIBLE, a.countLayout.getVisibility());
        assertEquals("javascript:setseting()", shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.getSupportFragmentManager().mBackStack.isEmpty());
        assertNotNull(dialog().findViewById(R.id.imageView2));
    }

    @Test
    public void defaultResetsTheControlsWithoutSaving() {
        // The stored values differ from the defaults, so backDef has something to change.
        stored().putInt("barsColor", 0xFF000080).putBoolean("dateBar", false).putString("scrollType", "counter").commit();
        open(R.id.set_bt);
        click(more, R.id.backDef);
        // -6359392 is the default bars colour as a signed int; an ARGB int with alpha 0x80 or more
        // is negative. The other controls go back to font 15, date switch on, scroll bar chosen
        // and full alpha.
        assertEquals(-6359392, color(R.id.barsClr));
        assertEquals("15", ((TextView) more.findViewById(R.id.fontSizeNum)).getText().toString());
        assertTrue(((Switch) more.findViewById(R.id.DateSwitch)).isChecked());
        assertEquals(R.id.scroBar, ((RadioGroup) more.findViewById(R.id.scroGroub)).getCheckedRadioButtonId());
        assertEquals(1f, more.findViewById(R.id.setToHide).getAlpha(), 0);
        // backDef resets only the controls, so the stored bars colour is still 0xFF000080.
        assertEquals(0xFF000080, a.prefs.getBarsColor());
    }

    @Test
    public void settingsMoreDialogStartsTheSixStoreAndShareActions() {
        open(R.id.set_bt);
        // pane() limits the lookup to the settings pane that holds saveSet, so the moreBt found is
        // that pane's own button.
        pane(R.id.saveSet).findViewById(R.id.moreBt).performClick();
        View actions = dialog().getWindow().getDecorView();
        // ends[i] is the expected end of the data URI that ids[i] starts. null marks the share
        // entry, which starts a chooser instead, and its wrapped intent's text must end with the
        // app's store path.
        String[] ends = {"developer?id=Dorvovio", "details?id=com.dorvovio.quranalnoor", "&c=apps", null,
                "details?id=com.dorvovio.quranalnoor.gold", "details?id=com.dorvovio.quranalnoor.warsh"};
        int[] ids = {R.id.devApp, R.id.rateApp, R.id.moreApp, R.id.shareApp, R.id.goldInstal, R.id.warshInstal};
        for (int i = 0; i < ids.length; i++) {
            actions.findViewById(ids[i]).performClick();
            // Each click must start exactly one activity; getNextStartedActivity takes them off in
            // order.
            Intent started = shadowOf(a).getNextStartedActivity();
            if (ends[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dorvovio.quranalnoor"));
            } else {
                assertTrue(started.getDataString(), started.getDataString().endsWith(ends[i]));
            }
        }
        // After the six actions the dialog is closed and the rate state has become 1.
        assertFalse(dialog().isShowing());
        assertEquals(1, a.prefs.getRateState());
    }

    @Test
    public void infoShowsItsPageAndKeepsLinksInside() {
        open(R.id.set_bt);
        click(more, R.id.info);
        // The info dialog's view is a WebView on info.html. Its client returns true for a link and
        // loads that link in the same view, so links stay inside the dialog.
        WebView info = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("file:///android_asset/info.html", shadowOf(info).getLastLoadedUrl());
        assertTrue(shadowOf(info).getWebViewClient().shouldOverrideUrlLoading(info, "file:///android_asset/info.html#use"));
        assertEquals("file:///android_asset/info.html#use", shadowOf(info).getLastLoadedUrl());
    }

    @Test
    public void backClosesTheMoreScreenInsteadOfAskingToLeave() {
        // Back with the more screen open pops it, leaving no back-stack entry, no morfr and no
        // dialog, so no leave prompt appears.
        open(R.id.srch_bt);
        a.onBackPressed();
        idle();
        assertTrue(a.getSupportFragmentManager().mBackStack.isEmpty());
        assertNull(a.findViewById(R.id.morfr));
        assertNull(dialog());
    }
}
