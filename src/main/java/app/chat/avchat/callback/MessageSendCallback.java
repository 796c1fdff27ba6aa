/*
 * Maps the outcome of sending one IM message onto its displayed status on the call screen. Success
 * marks it sent, while both a failure code and an exception mark it failed.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * 消息发送回调
 */
public class MessageSendCallback implements RequestCallback<Void> {
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public MessageSendCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.success);
    }

    @Override
    public void onFailed(int code) {
        // The failure code is not kept; only the fail status reaches the activity.
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onException(Throwable exception) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);

    }
}
