// Stand-in for the mobile-ads SDK's request-state holder: keeps the state.
package shared;

public final class RequestStateHolder {
    public final Object state;

    public RequestStateHolder(Object state) {
        this.state = state;
    }
}
