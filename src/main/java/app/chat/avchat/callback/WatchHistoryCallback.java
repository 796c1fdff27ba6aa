/*
 * Passes the media message history loaded for the picture-and-video menu on to the activity.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;

import java.util.List;

public class WatchHistoryCallback implements RequestCallback<List<IMMessage>> {
    public final WatchPicAndVideoMenuActivity activity;

    public WatchHistoryCallback(WatchPicAndVideoMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<IMMessage> imMessages) {
        // The list goes to forwardMediaItems exactly as received.
        WatchPicAndVideoMenuActivity.forwardMediaItems(activity, imMessages);
    }

    /**
     * Failures and exceptions leave the screen as it was and show nothing to the user.
     */
    public void onFailed(int code) {
    }

    public void onException(Throwable exception) {
    }
}
