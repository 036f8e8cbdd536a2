// Stand-in for the mobile-ads SDK's named content task: keeps its parts.
package shared;

public final class NamedContentTask {
    public final Object value;
    public final Object handler;
    public final Object executor;

    public NamedContentTask(Object value, Object handler, Object executor) {
        this.value = value;
        this.handler = handler;
        this.executor = executor;
    }
}
