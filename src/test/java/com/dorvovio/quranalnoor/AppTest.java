/*
 * Base for the app's Robolectric tests: start() builds MainActivity and keeps it in a, and the
 * other helpers act on it as the user or the page script would. Tasks the app posts to the main
 * looper run only when idle() or wait() is called, so each action is followed by one of them.
 * Preferences go through stored() and must be committed before start() for the activity to read
 * them.
 */
package com.dorvovio.quranalnoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts the real MainActivity; the tests play the user and the page script through the bridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public MainActivity a;

    public static SharedPreferences.Editor stored() {
        // Mode 0 is Context.MODE_PRIVATE; the caller must commit the returned editor.
        return RuntimeEnvironment.getApplication().getSharedPreferences("quranmonersit", 0).edit();
    }

    public MainActivity start() {
        a = Robolectric.setupActivity(MainActivity.class);
        idle();
        return a;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the clock forward by ms and runs every task due by then, which is how delayed scroll
     * steps and timed dialogs are reached.
     */
    public static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public String url() {
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    /**
     * The object the activity exposed to page script under the name Android; tests call its
     * methods as the page would.
     */
    public MainActivity.JsBridge page() {
        return (MainActivity.JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
    }

    /**
     * The shadow WebView loads nothing, so the page-finished callback is fired by hand with the
     * last URL, and the work it queues is then run.
     */
    public void pageLoaded() {
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, url());
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }
}
