// Stand-in for Material's SwipeDismissBehavior: the swipe directions and whether a view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

public abstract class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;

    public int swipeDirection;

    /**
     * Abstract in this stub; in Material it returns true for any view.
     */
    public abstract boolean canSwipeDismissView(View view);
}
