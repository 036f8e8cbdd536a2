// Stand-in for the mobile-ads SDK's empty signal source factory: gives an empty source.
package shared;

public interface EmptySignalSourceFactory extends InstanceProvider {
    EmptySignalSource get();
}
