// Stand-in for the mobile-ads SDK's full-screen ad: loading delivers one at once; showing it covers
// the activity with a plain blank view that closes on a tap.
package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class FullScreenAd {
    public interface LoadCallback {
        void onAdLoaded(FullScreenAd ad);
    }

    public static void load(Context context, LoadCallback callback) {
        callback.onAdLoaded(new FullScreenAd());
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View blank = new View(activity);
        blank.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(blank);
        dialog.show();
    }
}
