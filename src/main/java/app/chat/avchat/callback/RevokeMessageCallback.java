/*
 * Completes a message recall in the family chat. Once the server accepts it, the message is
 * removed from the list and the recall is passed to the UI kit's message helper. Failures and
 * exceptions leave the message list unchanged.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class RevokeMessageCallback implements RequestCallback<Void> {
    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public RevokeMessageCallback(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        activity.messageController.removeMessage(message, false);
        // The logged-in account is given as the user who revoked the message.
        MessageHelper.getInstance().onRevokeMessage(message, NimUIKit.getAccount());
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}
