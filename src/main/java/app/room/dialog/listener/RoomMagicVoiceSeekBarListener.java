/*
 * Applies the magic-voice volume slider. Moves made by the user store the volume, and every
 * progress change updates the label, the mic icon's selected state and the capture volume.
 */
package app.room.dialog.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;

public class RoomMagicVoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RoomMagicVoiceDialog dialog;

    public RoomMagicVoiceSeekBarListener(RoomMagicVoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user moves are saved through setVolume. A setProgress from code still updates the
        // display and the capture volume below.
        if (fromUser) {
            RoomMagicVoiceDialog.setVolume(dialog, progress);
        }
        dialog.mTextViewVolumeValue.setText(String.valueOf(progress));
        // Selected exactly when progress is 0.
        dialog.mImageViewMic.setSelected(progress == 0);
        RoomMagicVoiceDialog.getAudioEffectManager(dialog).setVoiceCaptureVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
