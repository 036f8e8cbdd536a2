// Stand-in for the mobile-ads SDK's signal fetcher: fetches a request's signals.
package shared;

import com.google.android.gms.internal.ads.SignalRequest;
import com.google.common.util.concurrent.ListenableFuture;

public interface SignalFetcher {
    ListenableFuture fetch(SignalRequest request);
}
