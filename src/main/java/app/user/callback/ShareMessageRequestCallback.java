/*
 * Reports the outcome of sending a shared message through the IM SDK's RequestCallback to
 * UserShareActivity. Success, failure with a code and an exception each end in a toast. Only
 * success also posts the message on the app's EventBus and finishes the activity.
 */
package app.user.callback;

import app.common.util.EventBus;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserShareActivity;

public class ShareMessageRequestCallback implements RequestCallback<Void> {

    public final UserShareActivity activity;
    public final IMMessage message;

    /**
     * 发送消息成功时，发出插入聊天消息的事件并关闭页面
     */
    public ShareMessageRequestCallback(UserShareActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        EventBus.getInstance().post(new Event<IMMessage>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.share_success);
        activity.finish();
    }

    @Override
    public void onFailed(int code) {
        // The code is appended to the failure text, so code 408 shows the share_failed string
        // followed by 408.
        activity.showToast(activity.getString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
        activity.showToastRes(R.string.share_failed);
    }
}
