// Stand-in for the mobile-ads SDK's feature switch factory: isEnabled() gives what get() gives.
package shared;

public interface FeatureSwitchFactory extends InstanceProvider {
    default boolean isEnabled() {
        return (Boolean) get();
    }
}
