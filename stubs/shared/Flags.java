// Stand-in for the mobile-ads SDK's flags: each holds its value.
package shared;

public final class Flags<T> {
    public static final Flags<Long> delayedSignalTimeout = new Flags<>();
    public static final Flags<Integer> signalTimeoutSeconds = new Flags<>();
    public static final Flags<Boolean> alternateListenersEnabled = new Flags<>();

    public T value;
}
