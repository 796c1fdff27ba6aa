/*
 * Handles the release screen's audio play view callbacks: deleting the recording, picking an image
 * and toggling playback. Playback state lives in two places, the view's playing flag and the
 * shared AudioController, and each branch updates both so they stay in step.
 */
package app.trend.listener;

import android.view.View;

import app.audio.player.AudioController;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;

public class ReleaseAudioPlayListener implements TrendReleaseAudioPlayView.OnAudioPlayListener {
    public final TrendReleaseActivity activity;

    public ReleaseAudioPlayListener(final TrendReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        // Clearing the path to empty and the duration to zero resets the stored recording before
        // the view is hidden.
        TrendReleaseActivity.setAudioPath(activity, "");
        TrendReleaseActivity.setAudioDuration(activity, 0L);
        activity.mAudioPlayView.setVisibility(View.GONE);
        // Playback is stopped before the record panel deletes its file.
        AudioController.getInstance().stop();
        activity.mPanelRcvRecord.deleteRecordFile();
    }

    @Override
    public void onImageClick() {
        TrendReleaseActivity.setPickType(activity, 2);
        TrendReleaseActivity.showPhotoSourceDialogFor(activity);
    }

    // Toggles playback of the recorded audio.
    @Override
    public void onPlay() {
        // The view's own playing flag decides the branch. A new ReleaseAudioProgressListener is
        // made for each play, so its progress and stop events reach this listener's activity.
        if (!activity.mAudioPlayView.isPlaying()) {
            activity.mAudioPlayView.startPlaying();
            AudioController.getInstance().play(
                TrendReleaseActivity.getContext(activity),
                TrendReleaseActivity.getAudioPath(activity),
                new ReleaseAudioProgressListener(this)
            );
        } else {
            activity.mAudioPlayView.stopPlaying();
            AudioController.getInstance().stop();
        }
    }
}
