/*
 * Ties a seek bar on VoiceDetailHeader to HomeVoiceService: drags made by the user send the new
 * position while audio is playing, and touch start and end turn the header's user-seeking flag on
 * and off.
 */
package app.voice.detail.listener2;

import android.widget.SeekBar;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;

public class VoiceDetailSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceDetailHeader header;

    public VoiceDetailSeekBarListener (VoiceDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes set from code arrive with fromUser false and are ignored, and nothing is sent
        // while playback is stopped.
        if (fromUser && HomeVoiceService.isPlaying() ) {
            HomeVoiceService.sendProgress(VoiceDetailHeader.getHostContext(header), progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VoiceDetailHeader.setUserSeeking(header, false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VoiceDetailHeader.setUserSeeking(header, true);
    }
}
