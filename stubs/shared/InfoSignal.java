// Stand-in for the mobile-ads SDK's info signal: keeps its parts.
package shared;

public final class InfoSignal implements SignalProvider {
    public final Object buffer;
    public final Object context;
    public final Object info;
    public final Object scheduler;
    public final Object executor;
    public final Object id;

    public InfoSignal(Object buffer, Object context, Object info, Object scheduler, Object executor, Object id) {
        this.buffer = buffer;
        this.context = context;
        this.info = info;
        this.scheduler = scheduler;
        this.executor = executor;
        this.id = id;
    }
}
