// Stand-in for the mobile-ads SDK's latency listener: keeps the provider and the start time; running it logs nothing.
package shared;

public final class TimingListener implements Runnable {
    public final Object provider;
    public final long startTime;

    public TimingListener(Object provider, long startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public void run() {
    }
}
