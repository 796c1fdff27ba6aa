/*
 * Chrome client for the user web activity's web view. It keeps the parent's console message
 * handling and ignores page titles.
 */
package app.user.callback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.user.ui.UserWebActivity;

public class UserWebChromeClient extends WebChromeClient {
    public final UserWebActivity activity;

    public UserWebChromeClient(UserWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The empty body drops every title the page reports, and nothing is passed to the activity.
     */
    @Override
    public void onReceivedTitle(WebView webView, String s) {
    }
}
