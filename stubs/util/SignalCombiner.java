// Stand-in for the mobile-ads SDK's signal combiner: keeps the results and the request JSON, and gives itself once called.
package util;

import java.util.concurrent.Callable;

public final class SignalCombiner implements Callable<Object> {
    public final Object results;
    public final Object json;

    public SignalCombiner(Object results, Object json) {
        this.results = results;
        this.json = json;
    }

    @Override
    public Object call() {
        return this;
    }
}
