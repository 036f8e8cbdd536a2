// Stand-in for the mobile-ads SDK's counter holder: the request counter.
package shared;

import com.google.android.gms.internal.ads.RequestCounter;

public final class RequestCounterHolder {
    public RequestCounter counter;
}
