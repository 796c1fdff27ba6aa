/*
 * After a family message send succeeds, asks the activity's message controller to refresh that
 * message; other outcomes keep the no-op base behaviour.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilyMessageSendCallback extends NoOpRequestCallback<Void> {

    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilyMessageSendCallback(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
        // The controller can be null, and the refresh is skipped when it is absent.
        if (activity.messageController != null) {
            activity.messageController.refreshMessage(message);
        }
    }
}
