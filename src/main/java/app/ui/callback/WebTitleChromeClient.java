/*
 * Copies page titles from the Tencent browser SDK's WebView into the activity title. While the
 * page is in full screen, the title is left unchanged.
 */
package app.ui.callback;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.other.ui.WebActivity;

/**
 * WebChromeClient 实现类，接收标题变化并在未全屏状态下更新 Activity 标题。
 */
public class WebTitleChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!WebActivity.isFullScreen(activity)) {
            activity.setTitle(title);
        }
    }
}
