// Stand-in for the mobile-ads SDK's signal service: its executor; queries signals by name.
package app.signals;

import java.util.concurrent.Executor;
import shared.ListenableResult;

public abstract class SignalService {
    public Executor executor;

    public abstract ListenableResult querySignals(String name);
}
