// Stand-in for the mobile-ads SDK's device signal: keeps its parts.
package shared;

public final class DeviceSignal implements SignalProvider {
    public final Object buffer;
    public final Object context;
    public final Object scheduler;
    public final Object executor;
    public final int version;

    public DeviceSignal(Object buffer, Object context, Object scheduler, Object executor, int version) {
        this.buffer = buffer;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.version = version;
    }
}
