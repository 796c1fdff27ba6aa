package app.room.dialog.listener;

import app.common.util.DateUtils;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import java.util.Locale;

/**
 * Seek bar handler whose role depends on the dialog's adjust mode. Mode 0 sets music volume, mode
 * 1 seeks in the track and mode 2 sets pitch.
 */
public class RoomBgmSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RoomBgmDialog dialog;

    public RoomBgmSeekBarListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Play state captured when a seek drag starts, so that the end of the drag resumes only music
     * that was already playing.
     */
    public boolean wasPlaying;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
          int interpolationPercent;
        if (RoomBgmDialog.getAdjustMode(dialog) == 0) {
            // 非用户操作且为0时不做处理
            if (byUser || progress != 0) {
                RoomBgmDialog.setVolumeValue(dialog, progress);
            }
            // Uses the stored volume rather than raw progress. A stored 50 on a max of 100 passes
            // 0.5.
            interpolationPercent = RoomBgmDialog.computeInterpolatedPercent(dialog,((RoomBgmDialog.getVolumeValue(dialog) * 1.0f) / seekBar.getMax()));

            // Publish and playout get the same value, so remote and local volume stay matched.
            RoomBgmDialog.getAudioManager(dialog).setMusicPublishVolume(1000, interpolationPercent);
            RoomBgmDialog.getAudioManager(dialog).setMusicPlayoutVolume(1000, interpolationPercent);

            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d%%", RoomBgmDialog.getVolumeValue(dialog)));

        }
        else if (RoomBgmDialog.getAdjustMode(dialog) == 1)
        {
            dialog.mTextViewProgressValue.setText(String.format("%s/%s",
                    DateUtils.formatMinutesSeconds(progress/1000),
                    DateUtils.formatMinutesSeconds(RoomBgmDialog.getMusicDuration(dialog))));
        }
        else if (RoomBgmDialog.getAdjustMode(dialog) == 2)
        {

            if (byUser || progress != 0) {
                RoomBgmDialog.setToneValue(dialog, progress);
            }
            RoomBgmDialog.getAudioManager(dialog).setMusicPitch(1000, RoomBgmDialog.toFloatRatio(dialog, progress));
            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d", RoomBgmDialog.getToneValue(dialog)));

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        if (RoomBgmDialog.getAdjustMode(dialog) == 1) {
            // Read this before pausing, because the pause clears the play button's selected state.
            wasPlaying = dialog.mIvPlay.isSelected();
            RoomBgmDialog.getAudioManager(dialog).pausePlayMusic(1000);
            dialog.mIvPlay.setSelected(false);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        if (RoomBgmDialog.getAdjustMode(dialog) == 1) {
            int progress = seekBar.getProgress();
            RoomBgmDialog.setMusicProgress(dialog, progress);

            // Seek comes before resume, so playback restarts from the dragged position.
            RoomBgmDialog.getAudioManager(dialog).seekMusicToPosInMS(1000, progress * 1000);

            if (wasPlaying && seekBar.getProgress() <= seekBar.getMax()) {

                RoomBgmDialog.getAudioManager(dialog).resumePlayMusic(1000);
                dialog.mIvPlay.setSelected(true);
                // The listener is optional. It is told the current track only after a seek that
                // resumed playback.
                if (RoomBgmDialog.getMusicInfoListener(dialog) !=null)
                {
                    String playKey = RoomBgmDialog.getCurrentPlayKeyOf(dialog);
                    RoomBgmDialog.getMusicInfoListener(dialog).onMusicSelected(playKey, RoomBgmDialog.getPlayMusicInfo(dialog, playKey));
                }
            }
        }
    }
}
