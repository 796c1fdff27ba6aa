/*
 * Turns the outcome of a voice recording into chat actions: a finished recording is wrapped as an
 * audio message and sent through the activity, while a failure or a too-short take shows an error
 * toast.
 */
package app.chat.avchat.callback;

import app.audio.player.core.record.callback.NoOpRecordCallback;
import ui.toast.ToastUtils;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import java.io.File;

public class AudioRecordListener extends NoOpRecordCallback {
    public final ChatBaseActivity activity;

    public AudioRecordListener(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordFinish(String audioPath, long audioLengthMill) {
        // The message targets the activity's current session id and session type, and the recorded
        // length is passed on in milliseconds.
        IMMessage message = MessageBuilder.createAudioMessage(activity.sessionId, activity.getSessionType(), new File(audioPath), audioLengthMill);
        activity.sendMessage(message);
    }

    @Override
    public void onRecordFail() {
        ToastUtils.showError(activity.getString(R.string.record_voice_fail));
    }

    @Override
    public void onRecordTooShort() {
        super.onRecordTooShort();
        ToastUtils.showError(activity.getString(R.string.record_voice_short));
    }
}
