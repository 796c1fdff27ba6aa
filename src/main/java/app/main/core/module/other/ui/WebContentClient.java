package app.main.core.module.other.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renverio.renverio.module.other.ui.WebActivity;

/**
 * Keeps every link the page opens inside the same web view.
 */
public class WebContentClient extends WebViewClient {
    public final WebActivity activity;

    public WebContentClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
