/*
 * Maps the three outcomes of a Void request to a message status on the activity: onSuccess gives
 * success, while onFailed and onException both give fail.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class ImMessageStatusCallback implements RequestCallback<Void> {

    /**
     * Both fields are fixed at construction, so one instance serves exactly one message.
     */
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public ImMessageStatusCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void unused) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.success);
    }

    @Override
    public void onFailed(int code) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    /**
     * A thrown exception is treated the same as a failure code, and neither is logged here.
     */
    @Override
    public void onException(Throwable throwable) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);
    }
}
