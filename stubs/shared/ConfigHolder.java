// Stand-in for the mobile-ads SDK's config holder: the request config.
package shared;

public final class ConfigHolder {
    public Object config;
}
