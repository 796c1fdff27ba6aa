/*
 * Deferred task that shows one message in the picture viewer activity when it runs.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPictureTask implements Runnable {
    public final WatchPictureActivity activity;
    public final IMMessage message;

    public WatchPictureTask(WatchPictureActivity watchPictureActivity, IMMessage iMMessage) {
        this.activity = watchPictureActivity;
        this.message = iMMessage;
    }

    @Override
    public void run() {
        // Uses the message captured at construction, whatever the viewer has shown since.
        WatchPictureActivity.showMessage(this.activity, this.message);
    }
}
