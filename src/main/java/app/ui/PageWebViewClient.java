/*
 * Reacts when the page view finishes a load. It hides the activity's loading bar, then has
 * MainActivity push the current theme into the page.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvovio.quranalnoor.MainActivity;

public class PageWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public PageWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingBar.setVisibility(View.GONE);
        activity.pushThemeToPage();
    }
}
