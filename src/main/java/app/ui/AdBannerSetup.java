/*
 * Builds and loads one banner ad inside a given layout. The constructor clears the layout, adds a
 * new BannerView, sizes it from the screen's width and height in dp, and loads a request built
 * from a default builder. All of the work happens at construction, so a new instance replaces the
 * earlier banner.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import adsdk.BannerRequest;
import adsdk.BannerSize;
import adsdk.BannerView;

public class AdBannerSetup {
    public Activity activity;

    public BannerView adView;

    public AdBannerSetup(Activity context, LinearLayout adHold) {
        activity = context;
        // Clearing the holder first keeps only one banner in it when setup runs again.
        adHold.removeAllViews();

        adView = new BannerView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adHold.addView(adView);
        BannerRequest.Builder builder = new BannerRequest.Builder();

        BannerRequest request = new BannerRequest(builder);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;


        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Screen height in dp, or -1 when it cannot be read.
        int screenHeightDp = -1;
        if (activity != null) {
            // Prefers the application context's resources and falls back to the activity's own.
            Resources resources = (activity.getApplicationContext() != null
                    ? activity.getApplicationContext() : activity).getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (!(metrics == null || resources.getConfiguration() == null)) {
                    screenHeightDp = Math.round(((float) metrics.heightPixels) / metrics.density);
                }
            }
        }
        BannerSize adSize;
        // When the screen height cannot be read, the fixed fallback size is used.
        if (screenHeightDp == -1) {
            adSize = BannerSize.FALLBACK;
        } else {
            // Height follows the width, capped at 15% of the screen height (max 90) and at least 50.
            int adHeight;
            int inlineTheoreticalAdHeight = Math.min(90, Math.round(((float) screenHeightDp) * 0.15f));
            // Example: a screen 411 dp wide and 823 dp tall takes the last branch, where
            // 411/320*50 rounds to 64. The cap is min(90, 123) = 90, so the banner is 411 x 64.
            if (adWidth > 655) {
                adHeight = Math.round((((float) adWidth) / 728.0f) * 90.0f);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((((float) adWidth) / 468.0f) * 60.0f);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((((float) adWidth) / 320.0f) * 50.0f);
            }
            adSize = new BannerSize(adWidth, Math.max(Math.min(adHeight, inlineTheoreticalAdHeight), 50));
        }
        adSize.adaptive = true;

        adView.setAdSize(adSize);

        adView.load(request);
    }
}
