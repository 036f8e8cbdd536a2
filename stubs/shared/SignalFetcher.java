// Stand-in for the mobile-ads SDK's signal fetcher: fetches a request's signals.
package shared;

import com.google.android.gms.internal.ads.o1_2;

public interface SignalFetcher {
    ListenableResult fetch(o1_2 request);
}
