/*
 * Suspends the activity's musicPlayer while the seek bar is dragged, then seeks on release. Seek
 * bar progress goes straight to seekTo, so progress and player position share units.
 */
package app.voice.detail.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

/** Pauses playback while the seek bar is dragged and resumes it afterwards if it was playing. */
public class RecordSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;
    /**
     * Set at each drag start and read at its end.
     */
    public boolean wasPlaying;

    public RecordSeekBarListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlaying = activity.musicPlayer.isPlaying();
        activity.musicPlayer.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.musicPlayer.seekTo(seekBar.getProgress());
        // Playback resumes only if the bar was released below its maximum. With max 100 and
        // progress 100, the player stays paused.
        if (wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
            activity.musicPlayer.resume();
        }
    }
}
