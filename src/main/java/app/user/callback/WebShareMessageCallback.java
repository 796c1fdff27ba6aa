/*
 * Reports the outcome of an IM message shared from UserWebActivity. Success posts the message on
 * the app's EventBus under EVENT_TYPE_INSERT_MESSAGE_CHAT, shows a toast and finishes the
 * activity, while failure and exception only show a toast.
 */
package app.user.callback;

import app.common.util.DisplayUtils;
import app.common.util.EventBus;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserWebActivity;

public class WebShareMessageCallback implements RequestCallback<Void> {

    public final UserWebActivity activity;
    public final IMMessage message;

    /**
     * 发送消息成功时，发出插入聊天消息的事件并关闭页面
     */
    public WebShareMessageCallback(UserWebActivity activity, IMMessage message) {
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
        // The failure text comes from DisplayUtils.getAppString rather than the activity, with the
        // code appended, so code 408 gives the share_failed text followed by 408.
        activity.showToast(DisplayUtils.getAppString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
        activity.showToastRes(R.string.share_failed);
    }
}
