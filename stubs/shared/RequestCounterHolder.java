// Stand-in for the mobile-ads SDK's counter holder: the request counter.
package shared;

import com.google.android.gms.internal.ads.x1_2;

public final class RequestCounterHolder {
    public x1_2 counter;
}
