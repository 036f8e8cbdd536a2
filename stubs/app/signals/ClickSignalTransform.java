// Stand-in for the mobile-ads SDK's click-signal transform: keeps the service and the clicked URI.
package app.signals;

public final class ClickSignalTransform {
    public final Object service;
    public final Object uri;

    public ClickSignalTransform(Object service, Object uri) {
        this.service = service;
        this.uri = uri;
    }
}
