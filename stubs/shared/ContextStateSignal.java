// Stand-in for the mobile-ads SDK's context state signal: keeps its parts.
package shared;

public final class ContextStateSignal {
    public final Object context;
    public final Object device;
    public final Object statePart;

    public ContextStateSignal(Object context, Object device, Object statePart) {
        this.context = context;
        this.device = device;
        this.statePart = statePart;
    }
}
