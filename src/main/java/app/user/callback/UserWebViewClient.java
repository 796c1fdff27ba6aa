package app.user.callback;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renverio.renverio.module.user.ui.UserWebActivity;

public class UserWebViewClient extends WebViewClient {
    public final UserWebActivity activity;

    public UserWebViewClient(UserWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // App links are opened as intents, every other URL stays in the web view
        if (url.startsWith("chongwo://")) {
            try {
                // URI_INTENT_SCHEME parses an intent URI. A parse or launch failure is only
                // logged, and the URL still counts as handled.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // A web page must not pick the target component itself
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Other URLs load in this same view, and true is returned, so the page never opens outside
        // it.
        webView.loadUrl(url);
        return true;
    }
}
