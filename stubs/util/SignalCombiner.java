// Stand-in for the mobile-ads SDK's signal combiner: keeps the results and the request JSON.
package util;

public final class SignalCombiner {
    public final Object results;
    public final Object json;

    public SignalCombiner(Object results, Object json) {
        this.results = results;
        this.json = json;
    }
}
