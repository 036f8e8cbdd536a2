// Stand-in for the mobile-ads SDK's signal provider: collecting gives a result that holds the provider.
package shared;

import com.google.android.gms.internal.ads.l0_2;

public interface SignalProvider {
    default ListenableResult collect() {
        return l0_2.a(this);
    }
}
