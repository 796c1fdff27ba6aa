/*
 * Drives one seek bar of the music dialog in three modes read from the dialog. Mode 0 sets music
 * volume, mode 2 sets pitch, and mode 1 shows and seeks the playback position. All state lives in
 * the dialog and is reached through its static access helpers. Only wasPlaying is kept here: it is
 * set when a drag starts and read when it ends, so a mode 1 drag pauses playback and resumes it
 * after the seek.
 */
package app.room.dialog.listener;

import app.common.util.DateUtils;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import java.util.Locale;

public class RoomBgmSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RoomBgmDialog dialog;

    public RoomBgmSeekBarListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Play icon state captured at the start of a mode 1 drag. On release it decides whether
     * playback resumes.
     */
    public boolean wasPlaying;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
          int interpolationPercent;
        if (RoomBgmDialog.accessAdjustMode(dialog) == 0) {
            // 非用户操作且为0时不做处理
            if (byUser || progress != 0) {
                RoomBgmDialog.accessSetVolume(dialog, progress);
            }
            // The stored volume, as a fraction of the bar maximum, goes through accessCalcVolume.
            // For example, volume 50 on a bar of 100 passes 0.5, and the result is applied to both
            // publish and playout volume.
            interpolationPercent = RoomBgmDialog.accessCalcVolume(dialog,((RoomBgmDialog.accessVolume(dialog) * 1.0f) / seekBar.getMax()));

            RoomBgmDialog.accessAudioManager(dialog).setMusicPublishVolume(1000, interpolationPercent);
            RoomBgmDialog.accessAudioManager(dialog).setMusicPlayoutVolume(1000, interpolationPercent);

            // The label shows the stored volume, not the raw progress, so a skipped programmatic 0
            // still displays the kept value.
            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d%%", RoomBgmDialog.accessVolume(dialog)));

        }
        else if (RoomBgmDialog.accessAdjustMode(dialog) == 1)
        {
            // Only the label changes while dragging; the actual seek waits for
            // onStopTrackingTouch.
            dialog.mTextViewProgressValue.setText(String.format("%s/%s",
                    DateUtils.formatMinutesSeconds(progress),
                    DateUtils.formatMinutesSeconds(RoomBgmDialog.accessMusicDuration(dialog))));
        }
        else if (RoomBgmDialog.accessAdjustMode(dialog) == 2)
        {

            // As in volume mode, a programmatic reset to 0 keeps the stored tone, and the pitch
            // below is reapplied from it.
            if (byUser || progress != 0) {
                RoomBgmDialog.accessSetTone(dialog, progress);
            }
            RoomBgmDialog.accessAudioManager(dialog).setMusicPitch(1000, RoomBgmDialog.accessToneRatio(dialog, RoomBgmDialog.accessTone(dialog)));
            dialog.mTextViewProgressValue.setText(String.format(Locale.getDefault(), "%d", RoomBgmDialog.accessTone(dialog)));

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        if (RoomBgmDialog.accessAdjustMode(dialog) == 1) {
            wasPlaying = dialog.mIvPlay.isSelected();
            // Pausing keeps the track from playing on while the position is chosen, and the icon
            // is cleared to match.
            RoomBgmDialog.accessAudioManager(dialog).pausePlayMusic(1000);
            dialog.mIvPlay.setSelected(false);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        if (RoomBgmDialog.accessAdjustMode(dialog) == 1) {
            int progress = seekBar.getProgress();
            RoomBgmDialog.accessSetMusicProgress(dialog, progress);

            // The bar value is multiplied by 1000 for the millisecond seek, so 90 becomes 90000.
            RoomBgmDialog.accessAudioManager(dialog).seekMusicToPosInMS(1000, progress * 1000);

            if (wasPlaying && seekBar.getProgress() <= seekBar.getMax()) {

                // Playback resumes only if the track was playing when the drag began. Any
                // registered music info listener is then told about the current track.
                RoomBgmDialog.accessAudioManager(dialog).resumePlayMusic(1000);
                dialog.mIvPlay.setSelected(true);
                if (RoomBgmDialog.accessMusicInfoListener(dialog) !=null)
                {
                    String playKey = RoomBgmDialog.accessCurrentPlayKey(dialog);
                    RoomBgmDialog.accessMusicInfoListener(dialog).onMusicInfo(playKey, RoomBgmDialog.accessBuildPlayMusicInfo(dialog, playKey));
                }
            }
        }
    }
}
