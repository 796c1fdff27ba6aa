package lib.app.core.module.room.video;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity;

/**
 * Keeps links inside the web view and gives each page the video-finding script before its
 * content loads.
 */
public class RoomVideoWebViewClient extends WebViewClient {
    public final RoomVideoWebActivity activity;

    public RoomVideoWebViewClient(RoomVideoWebActivity activity) {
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
        RoomVideoWebActivity.callInjectVideoScript(activity);
    }
}
