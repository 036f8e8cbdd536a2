// Stand-in for the mobile-ads SDK's signal task: keeps its three parts in the order given.
package shared;

public final class SignalTask implements SignalProvider {
    public final Object first;
    public final Object second;
    public final Object third;

    public SignalTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
