// Stand-in for the mobile-ads SDK's instance provider: gives an instance.
package shared;

public interface InstanceProvider {
    Object get();
}
