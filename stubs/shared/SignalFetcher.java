// Stand-in for the mobile-ads SDK's signal fetcher: fetches a request's signals.
package shared;

import com.google.android.gms.internal.ads.o1_2;
import com.google.common.util.concurrent.ListenableFuture;

public interface SignalFetcher {
    ListenableFuture fetch(o1_2 request);
}
