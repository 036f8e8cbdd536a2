// Stand-in for the mobile-ads SDK's request runner: its state; runs a request.
package shared;

import com.google.android.gms.internal.ads.SignalRequest;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class RequestRunner {
    public Object state;

    public abstract ListenableFuture run(SignalRequest request, RequestStateHolder owner, RequestCallback callback, RequestTracker tracker);
}
