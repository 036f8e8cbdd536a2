// Stand-in for the mobile-ads SDK's tertiary named task: keeps its parts.
package shared;

public final class TertiaryNamedTask {
    public final Object name;
    public final Object registry;
    public final Object state;

    public TertiaryNamedTask(Object name, Object registry, Object state) {
        this.name = name;
        this.registry = registry;
        this.state = state;
    }
}
