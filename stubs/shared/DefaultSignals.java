// Stand-in for the mobile-ads SDK's default signals: the default one.
package shared;

public final class DefaultSignals {
    public static SignalProvider defaultSignal;
}
