/*
 * Reports the outcome of sending a gift event back to the activity, marking the stored message
 * success on onSuccess and fail on both onFailed and onException, so every outcome gives the
 * message a final status.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class GiftMessageStatusCallback implements RequestCallback<Void> {

    /**
     * The activity is read through the owning GiftSendCallback rather than held directly.
     */
    public final GiftSendCallback owner;
    public final IMMessage message;

    public GiftMessageStatusCallback(GiftSendCallback owner, IMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Void unused) {
        ChatAvchatActivity.accessUpdateMessageStatus(owner.activity, message, MsgStatusEnum.success);
    }

    @Override
    public void onFailed(int code) {
        // The error code is not kept; every failure maps to the same fail status.
        ChatAvchatActivity.accessUpdateMessageStatus(owner.activity, message, MsgStatusEnum.fail);
    }

    @Override
    public void onException(Throwable throwable) {
        ChatAvchatActivity.accessUpdateMessageStatus(owner.activity, message, MsgStatusEnum.fail);
    }
}
