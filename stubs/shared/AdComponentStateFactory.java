// Stand-in for the mobile-ads SDK's component state factory: provide() gives what get() gives.
package shared;

public interface AdComponentStateFactory extends InstanceProvider {
    default Object provide() {
        return get();
    }
}
