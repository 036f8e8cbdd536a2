/*
 * Keeps auto-scroll in step with manual scrolling. On every touch event it copies the page view's
 * current scroll offset into savedScrollY, which ScrollRunnable adds to.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dorvovio.quranalnoor.MainActivity;

public class WebTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public WebTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the auto-scroll position at the place the reader moved the page to. The page still
     * handles the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.savedScrollY = activity.webView.getScrollY();
        return false;
    }
}
