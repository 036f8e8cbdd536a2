// Stand-in for the mobile-ads SDK's click-signal transform: keeps the service and the clicked URI, and gives that URI back.
package app.signals;

import com.google.common.base.Function;

public final class ClickSignalTransform implements Function<Object, Object> {
    public final Object service;
    public final Object uri;

    public ClickSignalTransform(Object service, Object uri) {
        this.service = service;
        this.uri = uri;
    }

    @Override
    public Object apply(Object signals) {
        return uri;
    }
}
