// Stand-in for the mobile-ads SDK's utility task: keeps its parts.
package shared;

public final class UtilityTask {
    public final Object utility;
    public final Object environment;
    public final Object executor;

    public UtilityTask(Object utility, Object environment, Object executor) {
        this.utility = utility;
        this.environment = environment;
        this.executor = executor;
    }
}
