// Stand-in for the mobile-ads SDK's context config task: keeps its parts.
package shared;

public final class ContextConfigTask {
    public final Object context;
    public final Object snapshot;
    public final Object config;

    public ContextConfigTask(Object context, Object snapshot, Object config) {
        this.context = context;
        this.snapshot = snapshot;
        this.config = config;
    }
}
