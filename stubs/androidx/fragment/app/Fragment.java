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
    public FragmentManager v;
    /** The host activity, non-null once added. */
    public Activity w;
    /** True while added. */
    public boolean o;
    public View view;

    public Context k() {
        return w;
    }

    public Activity g() {
        return w;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
