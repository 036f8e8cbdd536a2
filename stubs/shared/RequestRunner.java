// Stand-in for the mobile-ads SDK's request runner: its state; runs a request.
package shared;

import androidx.lifecycle.l_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class RequestRunner {
    public Object state;

    public abstract ListenableFuture run(o1_2 request, l_2 owner, RequestCallback callback, RequestTracker tracker);
}
