// Stand-in for the mobile-ads SDK's request context: keeps the environment, counter holder, request id and label.
package com.google.android.gms.internal.ads;

public final class RequestContext {
    public final Object environment;
    public final Object holder;
    public final Object requestId;
    public final Object label;

    public RequestContext(Object environment, Object holder, Object requestId, Object label) {
        this.environment = environment;
        this.holder = holder;
        this.requestId = requestId;
        this.label = label;
    }
}
