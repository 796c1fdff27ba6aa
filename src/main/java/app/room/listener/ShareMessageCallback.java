/*
 * Reports the result of sharing an IM message. On success the message is posted on the app's
 * EventBus under EVENT_TYPE_INSERT_MESSAGE_CHAT and a success toast shows. On failure the
 * share-failed text is shown, with the code appended when there is one.
 */
package app.room.listener;

import app.callback.NoOpRequestCallback;
import app.common.util.EventBus;
import app.common.util.DisplayUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class ShareMessageCallback extends NoOpRequestCallback<Void> {
    public final RoomLiveFragment fragment;
    public final IMMessage message;

    public ShareMessageCallback(RoomLiveFragment fragment, IMMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        fragment.showToastResId(R.string.share_success);
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended directly to the text, so code 408 shows the failed text followed by
        // 408.
        fragment.showToast(DisplayUtils.getAppString(R.string.share_failed) + code);
    }

    @Override
    public void onException(Throwable exception) {
        super.onException(exception);
        fragment.showToastResId(R.string.share_failed);
    }
}
