/*
 * Lets the user scrub trend voice playback. Touching the seek bar pauses TrendVoiceService, and
 * releasing it sends the chosen position and resumes only if audio was playing before. wasPlaying
 * carries that state between the two touch callbacks.
 */
package com.app.core.module.trend.listener;

import app.common.util.DateUtils;

import android.widget.SeekBar;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.service.TrendVoiceService;

/**
 * Seek bar listener
 */
public class TrendVoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TrendVoiceHomeActivity activity;
    public boolean wasPlaying;

    public TrendVoiceSeekBarListener(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division by 1000 turns 75500 into 75 before formatMinutesSeconds. This runs for
        // user drags and for programmatic progress updates alike.
        activity.mTextViewProgress.setText(DateUtils.formatMinutesSeconds(progress / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlaying = TrendVoiceService.isPlaying();
        TrendVoiceService.pauseService(activity);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The position is sent before resuming, so playback continues from the chosen point.
        TrendVoiceService.sendProgress(activity, seekBar.getProgress());
        if (wasPlaying) {
            TrendVoiceService.resumeService(activity);
        }
    }
}
