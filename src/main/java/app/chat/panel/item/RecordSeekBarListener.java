/*
 * Drives one SeekBar in two modes, chosen each time by RecordPanelView.isBgmVolumeMode. In volume
 * mode the bar sets the background music engine's volume and shows a percentage. Otherwise it
 * shows the position against the duration, and seeks the engine when a drag ends.
 */
package app.chat.panel.item;

import app.common.util.DateUtils;

import android.widget.SeekBar;

import com.renverio.renverio.widget.panel.RecordPanelView;

public class RecordSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RecordPanelView panel;
    /**
     * Records whether music was playing when the drag began, and is read back on release.
     */
    public boolean wasPlaying;

    public RecordSeekBarListener(RecordPanelView view) {
        this.panel = view;
    }

    // In volume mode the bar sets the volume, otherwise it shows the playback position
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (RecordPanelView.isBgmVolumeMode(this.panel)) {
            // The float multiply avoids integer division, so progress 50 with a max of 100 gives a
            // volume of 0.5.
            RecordPanelView.getBgmEngine(this.panel).setVolume(progress * 1.0f / seekBar.getMax());
            this.panel.mTvProgress.setText(String.format("%d%%", Integer.valueOf(progress)));
            return;
        }
        this.panel.mTvProgress.setText(String.format("%s/%s", DateUtils.formatMinutesSeconds(progress / 1000), DateUtils.formatMinutesSeconds(RecordPanelView.getBgmDuration(this.panel) / 1000)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (!RecordPanelView.isBgmVolumeMode(this.panel)) {
            this.wasPlaying = RecordPanelView.getBgmEngine(this.panel).isPlaying();
            RecordPanelView.getBgmEngine(this.panel).resume();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!RecordPanelView.isBgmVolumeMode(this.panel)) {
            RecordPanelView.getBgmEngine(this.panel).seekTo(seekBar.getProgress());
            // Play starts again only if it was playing before and the thumb stops short of the
            // end. A thumb dropped at max leaves the music stopped.
            if (this.wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
                RecordPanelView.getBgmEngine(this.panel).play();
            }
        }
    }
}
