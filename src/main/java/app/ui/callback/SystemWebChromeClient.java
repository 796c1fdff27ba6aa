/*
 * Copies each page title reported by the system WebView into the activity title. While the page is
 * in full screen, the title is left unchanged.
 */
package app.ui.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renverio.renverio.module.other.ui.SystemWebActivity;

/**
 * WebChromeClient 实现类，在接收到标题且未全屏时更新 Activity 标题。
 */
public class SystemWebChromeClient extends WebChromeClient {

    public final SystemWebActivity activity;

    public SystemWebChromeClient(SystemWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!SystemWebActivity.isFullScreen(activity)) {
            activity.setTitle(title);
        }
    }
}
