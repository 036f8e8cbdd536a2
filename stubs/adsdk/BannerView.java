// Stand-in for the mobile-ads SDK's banner: a plain blank view of the set size once loaded.
package adsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View {
    public String adUnitId;
    public BannerSize size;
    public BannerRequest request;

    public BannerView(Activity activity) {
        super(activity);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize size) {
        this.size = size;
    }

    public void load(BannerRequest request) {
        this.request = request;
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round(size.width * density);
        params.height = Math.round(size.height * density);
        setLayoutParams(params);
        setBackgroundColor(Color.LTGRAY);
    }
}
