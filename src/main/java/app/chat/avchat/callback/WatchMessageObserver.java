/*
 * Reacts to message status events for the picture viewer, and acts only on the message currently
 * shown.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchMessageObserver implements Observer<IMMessage> {
    public final WatchPictureActivity activity;

    public WatchMessageObserver(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(IMMessage message) {
        // Events for any message that isTheSame does not match with the current one are ignored.
        if (message.isTheSame(WatchPictureActivity.getCurrentMessage(activity))) {
            if (WatchPictureActivity.isAttachmentReady(activity, message)) {
                WatchPictureActivity.refreshPicture(activity, message);
            } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
                WatchPictureActivity.showDownloadFailed(activity);
            }
        }
    }
}
