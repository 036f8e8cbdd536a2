// Stand-in for the mobile-ads SDK's config reader: keeps the request config.
package shared;

public final class ConfigReader {
    public final Object config;

    public ConfigReader(Object config) {
        this.config = config;
    }
}
