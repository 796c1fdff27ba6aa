/*
 * Sets a message's status in the activity from a send result: success when the request succeeds,
 * fail when it fails with a code or throws.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class ImMessageResultCallback implements RequestCallback<Void> {

    /**
     * Held directly, unlike GiftMessageStatusCallback, which reaches the activity through its
     * owner.
     */
    public final ChatAvchatActivity activity;
    public final IMMessage message;

    public ImMessageResultCallback(ChatAvchatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void unused) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.success);
    }

    @Override
    public void onFailed(int code) {
        // The code is dropped; the activity only sees success or fail.
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onException(Throwable throwable) {
        ChatAvchatActivity.accessUpdateMessageStatus(activity, message, MsgStatusEnum.fail);
    }
}
