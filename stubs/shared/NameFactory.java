// Stand-in for the mobile-ads SDK's name factory: provide() gives what get() gives.
package shared;

public interface NameFactory extends InstanceProvider {
    default Object provide() {
        return get();
    }
}
