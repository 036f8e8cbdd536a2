// Stand-in for the mobile-ads SDK's signal collector: the request params, the component's parts and two signals.
package shared;

import com.google.android.gms.internal.ads.AppInfo;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public abstract class SignalCollector {
    public Params params;
    public Component component;

    public abstract SignalProvider primarySignal();

    public abstract SignalProvider secondarySignal();

    public abstract static class Params {
        public int version;

        public abstract String getId();
    }

    public static final class Component {
        public Supplier<ScheduledExecutorService> scheduler;
        public App app;
        public Supplier<AppInfo> infoProvider;
        public Supplier<Object> extraSignal;
    }

    public static final class App {
        public Object context;
    }
}
