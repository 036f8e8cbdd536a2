// Stand-in for the mobile-ads SDK's executor signal: keeps its executor.
package shared;

public final class ExecutorSignal implements SignalProvider {
    public final Object executor;

    public ExecutorSignal(Object executor) {
        this.executor = executor;
    }
}
