// Stand-in for the mobile-ads SDK's signal response: keeps its reader and the request JSON.
package app.signals;

public final class SignalResponse {
    public final Object reader;
    public String requestJson;

    public SignalResponse(Object reader) {
        this.reader = reader;
    }
}
