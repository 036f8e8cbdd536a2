// Stand-in for the mobile-ads SDK's signal provider: collecting gives a done future that holds the provider.
package shared;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public interface SignalProvider {
    default ListenableFuture collect() {
        return Futures.immediateFuture(this);
    }
}
