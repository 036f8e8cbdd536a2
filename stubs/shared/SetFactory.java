// Stand-in for the mobile-ads SDK's set factory: an instance provider.
package shared;

public interface SetFactory extends InstanceProvider {
}
