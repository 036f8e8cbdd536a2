// Stand-in for AndroidX's view helpers: a view's layout direction and horizontal offset.
package viewutil;

import android.view.View;

public final class ViewHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
