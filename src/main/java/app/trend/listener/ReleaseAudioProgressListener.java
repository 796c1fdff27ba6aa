/*
 * Feeds AudioController playback events back into the release screen's audio play view, reaching
 * that view through the activity held by the owning play listener.
 */
package app.trend.listener;

import app.audio.player.AudioEventListener;

public class ReleaseAudioProgressListener implements AudioEventListener {
    public final ReleaseAudioPlayListener holder;

    public ReleaseAudioProgressListener(final ReleaseAudioPlayListener holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(final String path) {
    }

    @Override
    public void onProgress(final String path, final long progress) {
        // Progress is passed through as the controller reports it.
        holder.activity.mAudioPlayView.setProgress(progress);
    }

    @Override
    public void onInterrupt(final String path) {
        // Interrupt, completion and stop all end in stopPlaying, so the view's playing flag clears
        // however playback ends.
        holder.activity.mAudioPlayView.stopPlaying();
    }

    @Override
    public void onCompletion(final String path) {
        holder.activity.mAudioPlayView.stopPlaying();
    }

    @Override
    public void onStop(final String path) {
        holder.activity.mAudioPlayView.stopPlaying();
    }
}
