/*
 * Handles web chrome callbacks for the video room web screen. Console messages go to the base
 * class unchanged, and each page title the web view reports is also sent to the activity.
 */
package app.room.video.presenter;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity;

public class RoomVideoWebChromeClient extends WebChromeClient {

    public final RoomVideoWebActivity activity;

    public RoomVideoWebChromeClient(RoomVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);

        // The reported title string, not a page address, is what reaches setCurrentUrl, and only
        // after the base class has handled it.
        RoomVideoWebActivity.setCurrentUrl(this.activity, s);
    }
}
