// Stand-in for the mobile-ads SDK's executor task: keeps its parts.
package shared;

public final class ExecutorTask {
    public final Object executor;
    public final Object settings;
    public final Object componentTask;

    public ExecutorTask(Object executor, Object settings, Object componentTask) {
        this.executor = executor;
        this.settings = settings;
        this.componentTask = componentTask;
    }
}
