/*
 * Dismisses a view at once rather than by drag: if the behavior allows it, the view is shifted one
 * full width toward the swipe direction and made fully transparent.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewcommand.ViewCommand;
import viewutil.ViewHelper;

public class SwipeDismissCallback implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior  = behavior;
    }
    @Override
    public boolean perform(View child, ViewCommand.Arguments arguments){

        if(behavior.canSwipeDismissView(child)){

            boolean isRtl = ViewHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

            int direction = behavior.swipeDirection;

            // The view goes left when start-to-end meets a right-to-left layout or end-to-start
            // meets a left-to-right one; every other case moves it right.
            boolean towardLeft = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
                    && isRtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);

            int targetX = towardLeft ? - child.getWidth() : child.getWidth();

            // Move the view out in the swipe direction and hide it.
            ViewHelper.offsetLeftAndRight(child, targetX);
            child.setAlpha(0);
            return true;
        }
        // The behavior refused this child, so the command reports that it was not handled.
        return false;
    }
}
