/*
 * Second step after AvchatSetupCallback: once the call-state message is sent, stops ringtone and
 * vibration, sets call state 3, joins the TRTC room, marks the call as audio, redraws the layout
 * and starts the duration timer.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvchatStartCallback extends NoOpRequestCallback<Void> {

    public final AvchatSetupCallback owner;

    public AvchatStartCallback(AvchatSetupCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void unused) {
        // The activity is reached through the owner, and nothing runs if it has been destroyed.
        if (owner.activity.isDestroyed()) {
            return;
        }
        ChatAvchatActivity.accessStopRingtone(owner.activity);
        ChatAvchatActivity.accessStopVibrate(owner.activity);
        ChatAvchatActivity.accessSetCallState(owner.activity, 3);
        ChatAvchatActivity.accessJoinTrtcRoom(owner.activity);
        ChatAvchatActivity.accessSetAudioCall(owner.activity, true);
        ChatAvchatActivity.accessUpdateCallLayout(owner.activity);
        ChatAvchatActivity.accessStartDurationTimer(owner.activity);
    }
}
