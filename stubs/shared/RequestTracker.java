// Stand-in for the mobile-ads SDK's request tracker: keeps the request.
package shared;

public final class RequestTracker {
    public final Object request;

    public RequestTracker(Object request) {
        this.request = request;
    }
}
