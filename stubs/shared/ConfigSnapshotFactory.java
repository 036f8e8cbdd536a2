// Stand-in for the mobile-ads SDK's config snapshot factory: provide() gives what get() gives.
package shared;

public interface ConfigSnapshotFactory extends InstanceProvider {
    default Object provide() {
        return get();
    }
}
