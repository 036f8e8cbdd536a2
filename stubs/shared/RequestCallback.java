// Stand-in for the mobile-ads SDK's request callback: keeps the runner and its number.
package shared;

public final class RequestCallback {
    public final Object runner;
    public final int index;

    public RequestCallback(Object runner, int index) {
        this.runner = runner;
        this.index = index;
    }
}
