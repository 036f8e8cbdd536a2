// Stand-in for the mobile-ads SDK's int option: keeps its number.
package shared;

public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
