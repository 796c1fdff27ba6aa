/*
 * Reports the result of sending a shared message through the NetEase IM SDK to the user-selection
 * activity. On success it posts the message on the app's event bus, shows a success toast and
 * closes the screen. On failure it only shows a toast.
 */
package app.user.callback;

import app.common.util.DisplayUtils;
import app.common.util.EventBus;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;

public class ShareMessageCallback implements RequestCallback<Void> {

    public final CommonSelectUserActivity activity;
    public final IMMessage message;

    public ShareMessageCallback(final CommonSelectUserActivity activity, final IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(final Void param) {
        // The event carries the sent message, so subscribers for this event type receive it.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        activity.showToastRes(R.string.share_success);
        activity.finish();
    }

    @Override
    public void onFailed(final int code) {
        // The failure code is appended directly to the failure text with no separator. For
        // example, code 500 gives the failure string followed by 500.
        activity.showToast(DisplayUtils.getAppString(R.string.share_failed) + code);
    }

    @Override
    public void onException(final Throwable exception) {
        activity.showToastRes(R.string.share_failed);
    }
}
