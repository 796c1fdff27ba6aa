/*
 * Reacts to NIM revoke notifications by updating the revoked message in a message panel. This only
 * happens when the notification carries a message that belongs to the panel's session; the
 * notification type is logged first.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import android.util.Log;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class RevokeMessageObserver implements Observer<RevokeMsgNotification> {
    public final MessageController panel;

    public RevokeMessageObserver(MessageController messageListPanelEx) {
        this.panel = messageListPanelEx;
    }

    @Override
    public void onEvent(RevokeMsgNotification revokeMsgNotification) {
        // Notifications that are null or that carry no message are ignored.
        if (revokeMsgNotification != null && revokeMsgNotification.getMessage() != null) {
            IMMessage message = revokeMsgNotification.getMessage();
            Log.i("MessageController", "notification type = " + revokeMsgNotification.getNotificationType());
            // Revokes for messages in other sessions are logged but do not change this panel.
            if (MessageController.getSessionContext(this.panel).account.equals(message.getSessionId())) {
                this.panel.updateMessage(message, false);
            }
        }
    }
}
