// Stand-in for the mobile-ads SDK's alternate source factory: an instance provider.
package shared;

public interface AlternateSourceFactory extends InstanceProvider {
}
