// Stand-in for the AndroidX activity base class: an Activity with a FragmentManager.
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    /** b() pops the top back-stack entry. */
    public final FragmentManager j = new FragmentManager(this);

    public FragmentManager n() {
        return j;
    }
}
