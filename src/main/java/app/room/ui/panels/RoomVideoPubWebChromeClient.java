/*
 * Web chrome client for the publishing web page. Each received page title is passed to
 * RoomVideoPubWebActivity.setDiscoverTitle so the screen's title follows the loaded page. Console
 * messages get the default handling unchanged.
 */
package app.room.ui.panels;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;

public class RoomVideoPubWebChromeClient extends WebChromeClient {
  public final RoomVideoPubWebActivity activity;

  public RoomVideoPubWebChromeClient(RoomVideoPubWebActivity activity){
    this.activity = activity;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage message) {
    return super.onConsoleMessage(message);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view,title);
    RoomVideoPubWebActivity.setDiscoverTitle(activity,title);
  }
}
