// Stand-in for AndroidX's BackStackRecord: a fragment transaction of add, show and hide ops.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class BackStackRecord implements Runnable {
    public final FragmentManager manager;
    /** Enter, exit, pop-enter and pop-exit animations. */
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;
    /** Add to the back stack on commit. */
    public boolean mAddToBackStack;
    /** Adding to the back stack is allowed. */
    public boolean mAllowAddToBackStack = true;
    public String mName;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** op 1 adds the fragment's view into the container with this id. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // The tag argument is ignored in this stub, unlike AndroidX, which stores it on the
        // fragment so that findFragmentByTag can find it.
        ops.add(new Object[]{op, fragment, containerId});
    }

    public void show(Fragment fragment) {
        ops.add(new Object[]{5, fragment, 0});
    }

    public void hide(Fragment fragment) {
        ops.add(new Object[]{4, fragment, 0});
    }

    /** Commits: the ops run on the main looper after the current work. */
    public void commit() {
        // Nothing here stops a record from being committed twice, unlike AndroidX, which throws
        // IllegalStateException on a second commit.
        manager.handler.post(this);
    }

    @Override
    public void run() {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            if ((int) op[0] == 1) {
                ViewGroup container = manager.host.findViewById((int) op[2]);
                fragment.mFragmentManager = manager;
                fragment.mHost = manager.host;
                fragment.mAdded = true;
                fragment.view = fragment.onCreateView(manager.host.getLayoutInflater(), container, null);
                container.addView(fragment.view);
                animate(fragment.view, mEnterAnim);
            } else if (fragment.view != null) {
                fragment.view.setVisibility((int) op[0] == 5 ? View.VISIBLE : View.GONE);
            }
        }
        if (mAddToBackStack) {
            if (manager.mBackStack == null) {
                manager.mBackStack = new ArrayList<>();
            }
            manager.mBackStack.add(this);
        }
    }

    /** Undoes the adds, animating the views out with the pop-exit animation. */
    public void pop() {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            if ((int) op[0] == 1 && fragment.view != null) {
                View view = fragment.view;
                ViewGroup container = (ViewGroup) view.getParent();
                // The removed view stays drawn while it animates out.
                container.startViewTransition(view);
                Animation animation = animate(view, mPopExitAnim);
                container.removeView(view);
                manager.handler.postDelayed(() -> container.endViewTransition(view),
                        animation == null ? 0 : animation.getDuration());
                fragment.mAdded = false;
                fragment.mHost = null;
            }
        }
    }

    private Animation animate(View view, int anim) {
        if (anim == 0) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(manager.host, anim);
        view.startAnimation(animation);
        return animation;
    }
}
