// Stand-in for the mobile-ads SDK's component bundle: keeps the state, listener and renderer.
package shared;

public final class ComponentBundle {
    public final Object state;
    public final Object listener;
    public final Object renderer;

    public ComponentBundle(Object state, Object listener, Object renderer) {
        this.state = state;
        this.listener = listener;
        this.renderer = renderer;
    }
}
