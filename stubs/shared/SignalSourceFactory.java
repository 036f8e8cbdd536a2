// Stand-in for the mobile-ads SDK's signal source factory: gives a source.
package shared;

public interface SignalSourceFactory extends InstanceProvider {
    SignalSource get();
}
