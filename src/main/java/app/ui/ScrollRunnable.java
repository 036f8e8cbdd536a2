/*
 * A self-repeating auto-scroll step. Each run adds scrollStep to savedScrollY, scrolls the page
 * there and reposts itself on the activity's handler after scrollDelay.
 */
package app.ui;

import com.dorvovio.quranalnoor.MainActivity;

/**
 * One auto-scroll step: moves the page scrollStep pixels on and comes back after scrollDelay ms.
 */
public class ScrollRunnable implements Runnable {
    public final MainActivity activity;

    public ScrollRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Counts from savedScrollY rather than the view's own offset. WebTouchListener resets
        // savedScrollY whenever the reader touches the page.
        activity.savedScrollY += activity.scrollStep;
        activity.webView.scrollTo(0, activity.savedScrollY);
        // The loop only ends when the handler's callbacks are removed, as ScrollSwitchListener
        // does when the switch is turned off.
        activity.handler.postDelayed(this, activity.scrollDelay);
    }
}
