// Stand-in for the mobile-ads SDK's secondary named task: keeps its parts.
package shared;

public final class SecondaryNamedTask {
    public final Object name;
    public final Object registry;
    public final Object state;

    public SecondaryNamedTask(Object name, Object registry, Object state) {
        this.name = name;
        this.registry = registry;
        this.state = state;
    }
}
