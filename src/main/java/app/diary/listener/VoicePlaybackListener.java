/*
 * Drives the diary publish activity's voice view from audio player events. The playback position
 * becomes a progress fraction, and both completion and stop end the view's playing state; start
 * and interrupt events change nothing.
 */
package app.diary.listener;

import app.audio.player.AudioEventListener;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

public class VoicePlaybackListener implements AudioEventListener {
    public final CouplingDiaryPublishActivity activity;

    public VoicePlaybackListener(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String path) {
    }

    @Override
    public void onInterrupt(String path) {
    }

    @Override
    public void onProgress(String path, long position) {
        // voiceSeconds is in seconds, so it is scaled to milliseconds to match the position. For
        // example, 1500 ms into a 3 s clip gives 1500 / 3000 = 0.5.
        activity.mApvVoice.setProgress(position * 1f / (activity.voiceSeconds * 1000L));
    }

    @Override
    public void onCompletion(String path) {
        // Completion and stop both reset the view the same way, so the playing state ends however
        // playback finishes.
        activity.mApvVoice.stopPlaying();
    }

    @Override
    public void onStop(String path) {
        activity.mApvVoice.stopPlaying();
    }
}
