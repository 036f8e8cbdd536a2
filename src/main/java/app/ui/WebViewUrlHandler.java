/*
 * Keeps navigation inside the WebView: each clicked URL loads in the same view, and returning true
 * stops the system handing it elsewhere.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUrlHandler extends WebViewClient {

    public WebViewUrlHandler(AppActions helpers) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
