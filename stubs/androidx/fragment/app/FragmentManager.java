// Stand-in for AndroidX's FragmentManager: keeps the back stack of committed records and pops it.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class FragmentManager {
    public final Activity host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The back stack, null until a record is stacked. */
    public ArrayList<BackStackRecord> mBackStack;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Pops the top back-stack entry. */
    public class PopBackStackState implements Runnable {
        /**
         * Name, id and flags are ignored here; in AndroidX they choose how far down the stack to
         * pop.
         */
        public PopBackStackState(String name, int id, int flags) {
        }

        @Override
        public void run() {
            if (mBackStack != null && !mBackStack.isEmpty()) {
                mBackStack.remove(mBackStack.size() - 1).pop();
            }
        }
    }

    /** Runs the action after the current work on the main looper. */
    public void enqueueAction(PopBackStackState action, boolean allowStateLoss) {
        handler.post(action);
    }

    public void popBackStack() {
        enqueueAction(new PopBackStackState(null, -1, 0), false);
    }
}
