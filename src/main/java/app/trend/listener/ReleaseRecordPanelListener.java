/*
 * Connects the record panel to the release screen. A record start goes through the permission
 * helper rather than recording directly, and a finished recording is stored on the activity and
 * shown in the audio play view.
 */
package app.trend.listener;

import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class ReleaseRecordPanelListener implements RecordPanelView.RecordListener {
    public final TrendReleaseActivity activity;

    public ReleaseRecordPanelListener(final TrendReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        ReleasePermissionHelper.requestRecordPermission(activity);
    }

    @Override
    public void onRecordFinish(Uri audioPath, int audioDuration) {
        KeyboardUtils.hideKeyboard(activity.mKplPanelView);
        // A null path or a zero duration leaves any earlier recording and the play view as they
        // were, though the keyboard is still hidden.
        if (audioPath != null && audioDuration != 0) {
            TrendReleaseActivity.setAudioPath(activity, audioPath.toString());
            TrendReleaseActivity.setAudioDuration(activity, audioDuration);
            activity.mAudioPlayView.setVoice(audioDuration);
            activity.mAudioPlayView.setVisibility(View.VISIBLE);
        }
    }
}
