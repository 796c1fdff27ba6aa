/*
 * Links the record panel to the diary publish activity. Starting a recording goes through the
 * audio permission check. A finished recording is stored on the activity and shown in its voice
 * view.
 */
package app.diary.listener;

import lib.app.core.util.keyboard.panel.KeyboardHelper;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceRecordListener implements RecordPanelView.RecordListener {
    public final CouplingDiaryPublishActivity activity;

    public VoiceRecordListener(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        // Recording only moves on through RecordAudioPermissions, which calls back into the
        // activity once the permission is held.
        RecordAudioPermissions.requestRecordAudio(activity);
    }

    @Override
    public void onRecordFinish(Uri uri, int length) {
        // The panel is hidden before the result is checked, so even an empty recording closes it.
        KeyboardHelper.hidePanelAndKeyboard(activity.mKplPanelView);
        // A null uri or a length of zero leaves the earlier voice path, length and view as they
        // were.
        if (uri == null || length == 0) {
            return;
        }
        activity.voicePath = uri.toString();
        // VoicePlaybackListener divides by this value, so it sets the scale for playback progress.
        activity.voiceSeconds = length;
        activity.mApvVoice.bindAudio(activity.voicePath);
        activity.mApvVoice.setAudioLength(length);
        activity.mLlSelectVoice.setVisibility(View.VISIBLE);
    }
}
