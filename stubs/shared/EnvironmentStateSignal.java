// Stand-in for the mobile-ads SDK's environment state signal: keeps its parts.
package shared;

public final class EnvironmentStateSignal {
    public final Object environment;
    public final Object device;
    public final Object statePart;

    public EnvironmentStateSignal(Object environment, Object device, Object statePart) {
        this.environment = environment;
        this.device = device;
        this.statePart = statePart;
    }
}
