/*
 * Pauses the music player while the user drags the seek bar, then seeks to where it was released;
 * progress changes during the drag are ignored.
 */
package app.voice.detail.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

public class VoiceRecordSeekTouchListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;
    /**
     * Set when a drag starts so the release handler knows whether to resume.
     */
    public boolean wasPlaying;

    public VoiceRecordSeekTouchListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    // Playback pauses while dragging and resumes afterwards if it was playing before
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlaying = activity.musicPlayer.isPlaying();
        activity.musicPlayer.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.musicPlayer.seekTo(seekBar.getProgress());
        // Resumes only if it was playing and the release is short of the end; with a max of 1000,
        // releasing at 1000 leaves it paused.
        if (wasPlaying && (seekBar.getProgress() < seekBar.getMax())) {
            activity.musicPlayer.resume();
        }
    }
}
