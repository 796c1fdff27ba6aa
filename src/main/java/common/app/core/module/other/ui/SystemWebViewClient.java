package common.app.core.module.other.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renverio.renverio.module.other.ui.SystemWebActivity;

/**
 * Keeps every link the page opens inside the same system web view.
 */
public class SystemWebViewClient extends WebViewClient {
    public final SystemWebActivity activity;

    public SystemWebViewClient(SystemWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
