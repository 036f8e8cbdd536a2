// Stand-in for the mobile-ads SDK's primary named task: keeps its parts.
package shared;

public final class PrimaryNamedTask {
    public final Object name;
    public final Object registry;
    public final Object state;

    public PrimaryNamedTask(Object name, Object registry, Object state) {
        this.name = name;
        this.registry = registry;
        this.state = state;
    }
}
