// Stand-in for the mobile-ads SDK's timing flags: whether signal latency is logged.
package shared;

public final class TimingFlags {
    public static Flag logLatency;

    public interface Flag {
        Object value();
    }
}
