/*
 * Checks that SwipeDismissCallback.perform asks the behavior whether the view may go and, when it
 * may, moves the view one full width to the side given by swipe direction and layout direction and
 * sets alpha to 0.
 */
package app.swipe;

import static android.view.View.*;
import static com.google.android.material.behavior.SwipeDismissBehavior.*;
import static org.junit.Assert.*;

import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Returns perform's result; the anonymous subclass fixes canSwipeDismissView to the given
     * answer, so both the allowed and the refused path can be reached.
     */
    private boolean perform(boolean allowed, int direction, int layoutDirection) {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior() {
            public boolean canSwipeDismissView(View child) { return allowed; }
        };
        behavior.swipeDirection = direction;
        view.setLayoutDirection(layoutDirection);
        // Width 100 at left 0, applied again on every call so each case starts from the same
        // place; the expected lefts of 100 and -100 are this width.
        view.layout(0, 0, 100, 10);
        return new SwipeDismissCallback(behavior).perform(view, null);
    }

    @Test
    public void performMovesTheViewOutAndHidesIt() {
        assertTrue(perform(true, SWIPE_DIRECTION_START_TO_END, LAYOUT_DIRECTION_LTR));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void aRefusedViewStays() {
        assertFalse(perform(false, SWIPE_DIRECTION_START_TO_END, LAYOUT_DIRECTION_LTR));
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void theSideFollowsBothDirections() {
        assertTrue(perform(true, SWIPE_DIRECTION_START_TO_END, LAYOUT_DIRECTION_RTL));
        // Start-to-end in RTL and end-to-start in LTR both end at -100, while end-to-start in RTL
        // ends at 100, like start-to-end in LTR.
        assertEquals(-100, view.getLeft());
        perform(true, SWIPE_DIRECTION_END_TO_START, LAYOUT_DIRECTION_LTR);
        assertEquals(-100, view.getLeft());
        perform(true, SWIPE_DIRECTION_END_TO_START, LAYOUT_DIRECTION_RTL);
        assertEquals(100, view.getLeft());
    }
}
