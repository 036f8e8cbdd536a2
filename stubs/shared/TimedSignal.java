// Stand-in for the mobile-ads SDK's timed signal: keeps the signal, its timeout and its scheduler.
package shared;

public final class TimedSignal implements SignalProvider {
    public final Object signal;
    public final long timeout;
    public final Object scheduler;

    public TimedSignal(Object signal, long timeout, Object scheduler) {
        this.signal = signal;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }
}
