/*
 * Connects the record panel to the activity. Starting a recording first goes through the audio
 * permission check, and a finished recording is stored on the activity and sent as a comment.
 */
package app.voice.detail.listener;

import android.net.Uri;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceRecordPanelListener implements RecordPanelView.RecordListener {
    public final VoiceDetailActivity activity;

    public VoiceRecordPanelListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        VoiceRecordPermissions.requestAudioPermission(activity);
    }

    @Override
    public void onRecordFinish(Uri uri, int duration) {
        // The floating layer is reset first, even when the recording is then discarded.
        if (activity.floatingLayer != null) {
            activity.floatingLayer.resetState();
        }
        // A null uri or a zero duration drops the recording without touching voicePath or sending
        // anything.
        if (uri == null || duration == 0) {
            return;
        }
        activity.voicePath = uri.toString();
        activity.voiceSeconds = duration;
        activity.sendComment(true);
    }
}
