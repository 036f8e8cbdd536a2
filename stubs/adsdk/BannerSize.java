// Stand-in for the mobile-ads SDK's banner size, in dp.
package adsdk;

public class BannerSize {
    public static final BannerSize FALLBACK = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
