/*
 * Records the voice through the shared RecordManager and plays music through MusicPlayer when no
 * headset is connected, relaying events from both to one RecognitionListener. It receives recorder
 * events as the RecordCallback and player events as the AudioEventListener. The methods map as
 * follows: reset starts recording to the path given by setDataSource, prepare finishes it, stop
 * starts or resumes the music, play resumes it and resume pauses it; pause and setMuted do
 * nothing. The limit from setLoopCount is passed to the recorder as its maximum duration.
 */
package com.renverio.renverio.audio.record.bgm;

import app.audio.player.core.record.callback.RecordCallback;
import app.audio.player.core.record.bgm.BgmPlayer;
import app.audio.player.core.record.bgm.RecognitionListener;
import app.audio.player.core.record.mp3.RecordManager;
import app.audio.player.AudioEventListener;

import android.content.Context;
import android.text.TextUtils;

import com.renverio.renverio.audio.MusicPlayer;

/**
 * 没有耳机的时候
 * 1. 录音
 * 2. 背景音乐播放
 */
public class BgmSpeakerEngine implements BgmPlayer, AudioEventListener, RecordCallback {
    private String musicPath;
    /**
     * Obtained with getInstance; release finishes any recording on it.
     */
    private RecordManager recorder;
    private MusicPlayer player;
    private String filePath;
    /**
     * Applied to the recorder in initEngines and again on each setLoopCount.
     */
    private int durationLimit = 180;

    private RecognitionListener listener;

    private Context context;

    public BgmSpeakerEngine(Context context) {
        this.context = context;
        initEngines();
    }

    @Override
    public void prepare() {
        recorder.finishRecording();
    }

    @Override
    public void setLoopCount(int val) {
        durationLimit = val;
        // Takes effect on the shared recorder at once, including for a recording already in
        // progress if RecordManager honours that.
        recorder.setMaxDuration(durationLimit);
    }

    @Override
    public void load(String musicPath) {
        this.musicPath = musicPath;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Pauses the player; the player's stop event reaches the listener as onError.
        player.pause();
    }

    @Override
    public void setDataSource(String path) {
        filePath = path;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getPosition() {
        // Returns the player's duration, not the playback position, matching the headset engine.
        return player.getDuration();
    }

    @Override
    public void reset() {
        // setDataSource must come first; this object receives the recorder callbacks below.
        recorder.start(filePath, this);
    }

    @Override
    public void onRecordStart() {
        if (listener != null) {
            listener.onStart2();
        }
    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onRecordFinish(String path, long duration) {
        if (listener != null) {
            listener.onFinalResult(path, duration);
        }
    }

    @Override
    public void onRecordFail() {
        if (listener != null) {
            listener.onRecordFail();
        }
    }

    /**
     * A recording that is too short is reported as onStop2 rather than as a failure.
     */
    @Override
    public void onRecordTooShort() {
        if (listener != null) {
            listener.onStop2();
        }
    }

    private void initEngines() {
        recorder = RecordManager.getInstance();
        recorder.setMaxDuration(durationLimit);
        player = new MusicPlayer(context);
        // Registers this object for player events such as start, stop, progress and volume.
        player.setCallback(this);
    }

    public void stopMusic() {
        player.stop();
    }

    @Override
    public void onStart(String path) {
        if (listener != null) {
            listener.onPartialResult(path);
        }
    }

    @Override
    public void onStop(String path) {
        if (listener != null) {
            listener.onError(path);
        }
    }

    @Override
    public void onInterrupt(String path) {

    }

    @Override
    public void release() {
        recorder.finishRecording();
        player.release();
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void seekTo(int position) {
        player.seekTo(position);
    }

    @Override
    public void setListener(RecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(String path) {
        if (listener != null) {
            listener.onMessage(path);
        }
    }

    @Override
    public void onProgress(String path, long duration) {
        if (listener != null) {
            listener.onResult(path, duration);
        }
    }

    @Override
    public void onVolumeUpdate(int volume, long duration) {
        // The recorder's volume is scaled by 10 before reaching the listener, so 7 becomes 70.
        if (listener != null) {
            listener.onVolume(volume * 10);
        }
    }

    // Resumes the current music if it is already loaded, otherwise starts it
    @Override
    public void stop() {
        // If the loaded source already equals musicPath, the player resumes; a different path, or
        // a null or empty one, is passed to play.
        if (!TextUtils.isEmpty(musicPath) && musicPath.equals(player.getSource())) {
            player.resume();
        } else {
            player.play(musicPath);
        }
    }

    @Override
    public void play() {
        // Only resumes the player; starting a new track goes through stop.
        player.resume();
    }
}
