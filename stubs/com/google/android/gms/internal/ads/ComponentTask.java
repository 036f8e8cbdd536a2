// Stand-in for the mobile-ads SDK's component task: keeps its parts.
package com.google.android.gms.internal.ads;

public final class ComponentTask {
    public final Object context;
    public final Object set;
    public final Object state;

    public ComponentTask(Object context, Object set, Object state) {
        this.context = context;
        this.set = set;
        this.state = state;
    }
}
