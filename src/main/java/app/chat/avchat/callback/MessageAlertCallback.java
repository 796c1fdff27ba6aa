/*
 * Reports the result of switching chat message alerts on or off: on success it shows a toast and
 * posts a refresh event, and on failure it shows a failure toast and reverts the switch.
 */
package app.chat.avchat.callback;

import app.common.util.EventBus;
import ui.toast.ToastUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity;

public class MessageAlertCallback implements RequestCallback<Void> {

    public final ChatSettingActivity mActivity;
    /**
     * Holds the state the request asked for, and the failure handlers set the switch to its
     * opposite.
     */
    public final boolean mMsgAlertOpen;

    public MessageAlertCallback(ChatSettingActivity activity, boolean msgAlertOpen) {
        this.mActivity = activity;
        this.mMsgAlertOpen = msgAlertOpen;
    }

    @Override
    public void onSuccess(Void param) {
        // Chooses the text by the requested state, so true shows the opened message and false
        // shows the closed one.
        if (mMsgAlertOpen) {
            ToastUtils.showSuccess(mActivity.getString(R.string.chat_msg_alert_opened));
        } else {
            ToastUtils.showSuccess(mActivity.getString(R.string.chat_msg_alert_closed));
        }
        // Posted only after a success, so listeners refresh the recent chat list only for a
        // confirmed change.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CHAT_RECENT"));
    }

    @Override
    public void onFailed(int code) {
        // Appends the numeric code to the text, so a code of 500 shows the failure text followed
        // by 500.
        ToastUtils.showFailed(mActivity.getString(R.string.chat_family_set_failed) + code);
        // Sets the switch back to its state before the request; a failed attempt to open leaves it
        // unchecked.
        mActivity.mSwitchAlert.setChecked(!mMsgAlertOpen);
    }

    @Override
    public void onException(Throwable exception) {
        // An exception carries no code, so only the failure text is shown before the same revert.
        ToastUtils.showFailed(mActivity.getString(R.string.chat_family_set_failed));
        mActivity.mSwitchAlert.setChecked(!mMsgAlertOpen);

    }
}
