/*
 * Maps the seek bar's position to the background-music engine's volume as a fraction of the bar's
 * maximum, on every change, whether the user made it or not.
 */
package app.voice.detail.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

public class VoiceRecordSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceRecordActivity activity;

    public VoiceRecordSeekListener(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.bgmEngine != null) {
            // Example: progress 30 on a max of 100 sets volume 0.3; a null engine skips the
            // update.
            activity.bgmEngine.setVolume(1f * progress / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
