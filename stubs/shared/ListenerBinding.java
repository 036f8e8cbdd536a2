// Stand-in for the mobile-ads SDK's listener binding: keeps the listener and its executor.
package shared;

public final class ListenerBinding {
    public final Object listener;
    public final Object executor;

    public ListenerBinding(Object listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
