// Stand-in for the mobile-ads SDK's signal request handler: its runner.
package shared;

public final class SignalRequestHandler {
    public RequestRunner runner;
}
