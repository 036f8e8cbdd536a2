// Stand-in for the mobile-ads SDK's task state factory: provide() gives what get() gives.
package shared;

public interface TaskStateFactory extends InstanceProvider {
    default Object provide() {
        return get();
    }
}
