/*
 * Turns seek bar movement into text-to-speech settings: the panel's progress type picks volume,
 * pitch or rate, the panel stores the raw value and the speech player gets it.
 */
package app.chat.panel.item;

import app.room.live.speech.SpeechSynthesisPlayer;

import android.widget.SeekBar;

import com.renverio.renverio.widget.panel.TTSView;

/**
 * TTS 语音合成参数调节 onProgressChanged listener
 */
public class TtsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TTSView ttsView;

    public TtsSeekBarListener(TTSView ttsView) {
        this.ttsView = ttsView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 0: volume, 1: pitch, 2: speech rate
        if (TTSView.getCurrentProgressType(ttsView) == 0) {
            TTSView.setVolume(ttsView,progress);
            SpeechSynthesisPlayer.getInstance().setVolume(progress);
        } else if (TTSView.getCurrentProgressType(ttsView) == 1) {
            TTSView.setTone(ttsView,progress);
            // Pitch and rate are stored raw on the panel but converted before they reach the
            // player and the label.
            progress = ttsView.convertToDisplayValue(progress);
            SpeechSynthesisPlayer.getInstance().setPitchRate(progress);
        } else if (TTSView.getCurrentProgressType(ttsView) == 2) {
            TTSView.setSpeed(ttsView,progress);
            progress = ttsView.convertToDisplayValue(progress);
            SpeechSynthesisPlayer.getInstance().setSpeechRate(progress);
        }
        // So the label shows raw progress for volume and converted values for pitch and rate; any
        // other type only updates the label.
        ttsView.mTextViewProgressValue.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
