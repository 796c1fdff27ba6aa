package app.room.ui.module.videopub.panels;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;

/**
 * Keeps links inside the web view; each new page drops the video found on the previous one and
 * gets the video-finding script before its content loads.
 */
public class WebPageClient extends WebViewClient {
    public final RoomVideoPubWebActivity activity;

    public WebPageClient(RoomVideoPubWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        RoomVideoPubWebActivity.setVideoSrc(activity, "");
        RoomVideoPubWebActivity.injectVideoScriptInto(activity);
    }
}
