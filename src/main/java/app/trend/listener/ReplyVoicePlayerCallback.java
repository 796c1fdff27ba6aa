/*
 * Audio player listener for the reply's voice preview. Completion and stop both return mApvVoice
 * to its not-playing state, while start, progress and interrupt events are ignored.
 */
package app.trend.listener;

import app.audio.player.AudioEventListener;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

public class ReplyVoicePlayerCallback implements AudioEventListener {
    public final TrendReplyActivity activity;

    public ReplyVoicePlayerCallback(TrendReplyActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onStart(String path) {
    }

    @Override
    public void onProgress(String path, long progress) {
    }

    @Override
    public void onCompletion(String path) {
       activity.mApvVoice.stopPlaying();
    }

    @Override
    public void onStop(String path) {
       activity.mApvVoice.stopPlaying();
    }

    /**
     * Unlike stop, an interrupt does not call stopPlaying, so mApvVoice keeps its current state.
     */
    @Override
    public void onInterrupt(String path) {
    }
}
