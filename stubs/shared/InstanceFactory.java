// Stand-in for the mobile-ads SDK's instance factory: an instance provider.
package shared;

public interface InstanceFactory extends InstanceProvider {
}
