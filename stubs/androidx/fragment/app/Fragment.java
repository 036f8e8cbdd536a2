// Stand-in for AndroidX's Fragment: a pane whose view its FragmentManager creates into a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The FragmentManager that added this fragment. */
    public FragmentManager mFragmentManager;
    /** The host activity, non-null once added. */
    public Activity mHost;
    /** True while added. */
    public boolean mAdded;
    public View view;

    public Context getContext() {
        return mHost;
    }

    public Activity getActivity() {
        return mHost;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
