/*
 * Maps message-list gestures from the NIM UIKit session to actions on the chat activity: an avatar
 * click resends, an avatar long-press revokes, a content click deletes, and acknowledgement clicks
 * do nothing.
 */
package app.chat.avchat.callback;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

public class ChatSessionEventListener implements SessionEventListener {

    public final ChatBaseActivity activity;

    public ChatSessionEventListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvatarClicked(Context context, IMMessage message) {
        // The context argument is not passed on; only the message reaches the activity.
        activity.onMessageResend(message);
    }

    @Override
    public void onAvatarLongClicked(Context context, IMMessage message) {
        activity.onMessageRevoke(message);
    }

    @Override
    public void onContentClick(Context context, IMMessage message) {
        activity.onMessageDelete(message);
    }

    @Override
    public void onAckMsgClicked(Context context, IMMessage message) {
    }
}
