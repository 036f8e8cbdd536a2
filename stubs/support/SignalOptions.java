// Stand-in for the mobile-ads SDK's signal options: keeps its number.
package support;

public final class SignalOptions {
    public final int value;

    public SignalOptions(int value) {
        this.value = value;
    }
}
