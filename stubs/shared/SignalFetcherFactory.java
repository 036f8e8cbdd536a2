// Stand-in for the mobile-ads SDK's signal fetcher factory: gives a signal fetcher.
package shared;

public interface SignalFetcherFactory extends InstanceProvider {
    SignalFetcher get();
}
