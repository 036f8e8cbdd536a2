// Stand-in for the AndroidX activity base class: an Activity with a FragmentManager.
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
