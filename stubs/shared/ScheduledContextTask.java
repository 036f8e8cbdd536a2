// Stand-in for the mobile-ads SDK's scheduled context task: keeps its parts.
package shared;

public final class ScheduledContextTask {
    public final Object context;
    public final Object scheduler;
    public final Object options;

    public ScheduledContextTask(Object context, Object scheduler, Object options) {
        this.context = context;
        this.scheduler = scheduler;
        this.options = options;
    }
}
