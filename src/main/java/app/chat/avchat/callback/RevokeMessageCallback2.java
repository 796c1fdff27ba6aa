/*
 * Completes a message revoke request. On success the message leaves the adapter, and the revoke is
 * recorded through MessageHelper under the current user's account. Failure code 508 shows a toast,
 * while other codes and exceptions show nothing.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;

public class RevokeMessageCallback2 implements RequestCallback<Void> {
    public final MessageListAdapter.MessageOwner owner;
    public final IMMessage message;

    public RevokeMessageCallback2(MessageListAdapter.MessageOwner messageOwner, IMMessage iMMessage) {
        this.owner = messageOwner;
        this.message = iMMessage;
    }

    public void onSuccess(Void v) {
        this.owner.adapter.removeMessage(this.message, false);
        MessageHelper.getInstance().onRevokeMessage(this.message, NimUIKit.getAccount());
    }

    public void onFailed(int code) {
        // Only this code gets a toast, which uses the activity held by the adapter's holder.
        if (code == 508) {
            ToastHelper.showToast(MessageListAdapter.getHolder(this.owner.adapter).activity, R.string.revoke_failed);
        }
    }

    public void onException(Throwable exception) {
    }
}
