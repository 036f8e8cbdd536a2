// Stand-in for the mobile-ads SDK's preferred source factory: an instance provider.
package shared;

public interface PreferredSourceFactory extends InstanceProvider {
}
