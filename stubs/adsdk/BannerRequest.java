// Stand-in for the mobile-ads SDK's ad request and its builder.
package adsdk;

public class BannerRequest {
    public static class Builder {
    }

    public final Builder builder;

    public BannerRequest(Builder builder) {
        this.builder = builder;
    }
}
