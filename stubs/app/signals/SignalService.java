// Stand-in for the mobile-ads SDK's signal service: its executor; queries signals by name.
package app.signals;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public abstract class SignalService {
    public Executor executor;

    public abstract ListenableFuture querySignals(String name);
}
