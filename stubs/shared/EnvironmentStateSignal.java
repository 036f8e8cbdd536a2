// Stand-in for the mobile-ads SDK's environment state signal: keeps its parts.
package shared;

public final class EnvironmentStateSignal {
    public final Object environment;
    public final Object device;
    public final Object r1;

    public EnvironmentStateSignal(Object environment, Object device, Object r1) {
        this.environment = environment;
        this.device = device;
        this.r1 = r1;
    }
}
