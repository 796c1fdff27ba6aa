/*
 * Reports the result of sending a shared IMMessage. On success it posts an insert-message event
 * carrying that message and shows a toast. On failure it shows a toast with or without the error
 * code.
 */
package app.game.voice.listeners;

import app.callback.NoOpRequestCallback;
import com.app.core.util.AppEventBus;
import app.common.util.DisplayUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

/**
 * 分享消息 {@link IMMessage} 的发送回调：
 * 成功时广播插入消息事件并提示成功；失败时提示错误码。
 */
public class ShareMessageCallback extends NoOpRequestCallback<Void> {
    public final GameVoiceBaseActivity activity;
    public final IMMessage message;

    public ShareMessageCallback(GameVoiceBaseActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
        // Subscribers to EVENT_TYPE_INSERT_MESSAGE_CHAT receive the message that was just sent.
        AppEventBus.getInstance().post(new Event<IMMessage>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.share_success);
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended directly after the failure text. For example, code 408 shows the
        // share_failed string followed by 408.
        activity.showToast(DisplayUtils.getAppString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
        super.onException(exception);
        // An exception carries no code, so only the failure text is shown.
        activity.showToastRes(R.string.share_failed);
    }
}
