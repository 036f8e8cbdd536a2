// Stand-in for the mobile-ads SDK's ad-request config factory: provide() gives what get() gives.
package shared;

public interface AdRequestConfigFactory extends InstanceProvider {
    default AdRequestConfig provide() {
        return (AdRequestConfig) get();
    }
}
