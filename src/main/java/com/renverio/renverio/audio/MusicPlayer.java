/*
 * Wraps one MediaPlayer that plays one source at a time and reports start, progress, stop,
 * interruption and completion to an AudioEventListener. playSource and startSource set the source
 * and stream type, then startPlayback requests audio focus and prepares asynchronously. The
 * prepared listener starts playback and sends message 0 to a main-looper handler. isLoading makes
 * playSource, pause, resume and stop refuse with a toast until preparation ends.
 * releaseFocusAndReset is the shared cleanup: it drops focus, stops and resets the player and
 * cancels message 0.
 */
package com.renverio.renverio.audio;

import app.audio.player.AudioEventListener;
import app.audio.player.AudioFocusListener;
import app.audio.player.MusicPlayerHandler;
import ui.toast.ToastUtils;
import app.common.util.FileLogger;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renverio.renverio.App;

public class MusicPlayer {

    public MediaPlayer mediaPlayer;
    public String source = "";
    public AudioEventListener callback;
    public boolean isLoading;
    /**
     * Created during field initialisation, before the constructor body runs. Message 0 is sent
     * when playback starts and removed on pause, completion and reset.
     */
    public Handler handler = new MusicPlayerHandler(this, Looper.getMainLooper());
    public boolean isPlaying;
    public long updateIntervalMs = 500;
    /**
     * When true, completion re-prepares the same source instead of clearing it.
     */
    public boolean isCycler = false;
    public AudioManager audioManager;

    public MusicPlayer(Context context) {
        this(context, "", null);
    }

    /**
     * audioManager must be assigned before initPlayer, because startPlayback and the cleanup use
     * it.
     */
    public MusicPlayer(Context context, String source, AudioEventListener callback) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = source;
        this.callback = callback;
        initPlayer();
    }

    // Static helpers giving outside classes access to player state.
    public static void notifyProgressOf(MusicPlayer player) {
        player.notifyProgress();
    }

    public static long updateIntervalOf(MusicPlayer player) {
        return player.updateIntervalMs;
    }

    public static MediaPlayer mediaPlayerOf(MusicPlayer player) {
        return player.mediaPlayer;
    }

    public static boolean requestFocusOf(MusicPlayer player) {
        return player.requestFocus;
    }

    public static void notifyStoppedOf(MusicPlayer player) {
        player.notifyStopped();
    }

    public static void startPlaybackOf(MusicPlayer player, boolean requestFocus) {
        player.startPlayback(requestFocus);
    }

    public String getSource() {
        return source;
    }

    public int streamType = 0;
    public boolean requestFocus = true;

    public void setCallback(AudioEventListener callback) {
        this.callback = callback;
    }

    public void play(String source) {
        playSource(source, true);
    }

    public void playSource(String source, boolean requestFocus) {
        // Returns silently when App's checkNotInCallNoTip check fails or source is empty; a null
        // source also counts as empty.
        if (!App.getInstance().checkNotInCallNoTip() || TextUtils.isEmpty(source)) {
            return;
        }

        // Refuses a second play while preparing, so the player is not reset mid-prepare.
        if (isLoading) {
            ToastUtils.showText("加载中");
            return;
        }

        startSource(source, AudioManager.STREAM_MUSIC, requestFocus);
    }

    public void startSource(String source, int streamType, boolean requestFocus) {
        this.requestFocus = requestFocus;
        try {
            // Any source already playing gets onInterrupt before the reset. Exceptions here are
            // only printed, so the new source still starts.
            if (isPlaying()) {
                notifyCancelled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseFocusAndReset();

        if (!TextUtils.equals(source, this.source)) {
            this.source = source;
        }

        this.streamType = streamType;

        startPlayback(requestFocus);
    }

    public MusicPlayer setUpdateInterval(long intervalMs) {
        this.updateIntervalMs = intervalMs;
        return this;
    }

    public void setVolume(float vol) {
        mediaPlayer.setVolume(vol, vol);
    }

    public final void startPlayback(boolean requestFocus) {
        // The stream type must be set before prepare. STREAM_MUSIC turns the speakerphone on; any
        // other type turns it off.
        mediaPlayer.setAudioStreamType(streamType);

        if (streamType == AudioManager.STREAM_MUSIC) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);
        }

        // With requestFocus false, focus is still requested but with a null listener, so
        // AudioFocusListener hears no focus changes.
        audioManager.requestAudioFocus(requestFocus ? focusListener : null, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // reset clears the previous data source so setDataSource is allowed again. A null
            // source leaves the player idle with isLoading untouched.
            mediaPlayer.reset();
            if (source != null) {
                mediaPlayer.setDataSource(source);
                mediaPlayer.prepareAsync();
                isLoading = true;
            }

        } catch (Exception e) {
            // If setting the source or preparing fails, the user gets a failure toast and focus is
            // abandoned.
            e.printStackTrace();
            ToastUtils.showText("播放失败");
            releaseFocusAndReset();
        }
    }

    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
    public int seekPosition;
    public boolean seekPending;

    public final void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        // In cycle mode, listeners get onCompletion, progress messages stop and the same source is
        // prepared again. Otherwise cleanup runs first, and source is cleared only after the
        // callback, so onCompletion still receives the finished source.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (isCycler) {
                notifyEnded();
                handler.removeMessages(0);
                startPlayback(requestFocus);
            } else {
                releaseFocusAndReset();
                notifyEnded();
                source = "";
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            //播放过程中出现错误
            isLoading = false;
            notifyStopped();
            releaseFocusAndReset();
            return true;
        });
        // Message 0 goes out before start. A pending seek set through seekPending and seekPosition
        // is applied once, after start.
        mediaPlayer.setOnPreparedListener(mp -> {
            try {
                handler.sendEmptyMessage(0);
                mediaPlayer.start();
                isLoading = false;
                notifyStarted();
                if (seekPending) {
                    seekPending = false;
                    mediaPlayer.seekTo(seekPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
                releaseFocusAndReset();
            }
        });
    }

    public final void notifyStarted() {
        isPlaying = true;
        if (callback != null) {
            callback.onStart(source);
        }
    }

    public final void notifyEnded() {
        isPlaying = false;
        if (callback != null) {
            callback.onCompletion(source);
        }
    }


    /**
     * Returns the flag set by the notify methods, not the MediaPlayer state, so it stays false
     * while preparing.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public final void notifyProgress() {
        if (callback != null) {
            // Current position in milliseconds, read at the time of the call.
            callback.onProgress(source, mediaPlayer.getCurrentPosition());
        }
    }

    public final void notifyCancelled() {
        isPlaying = false;
        if (callback != null) {
            callback.onInterrupt(source);
        }
    }

    public void pause() {
        if (isLoading) {
            ToastUtils.showText("加载中");
            return;
        }
        try {
            // Pauses only when the flag says playing; failures go to FileLogger rather than being
            // thrown.
            if (isPlaying()) {
                mediaPlayer.pause();
                handler.removeMessages(0);
                notifyStopped();
            }

        } catch (Exception e) {
            FileLogger.getInstance().writeLog("MusicPlayer", "pause", e);
        }
    }

    public final void notifyStopped() {
        isPlaying = false;
        if (callback != null) {
            callback.onStop(source);
        }
    }

    public void resume() {
        if (isLoading) {
            ToastUtils.showText("加载中");
            return;
        }
        try {
            if (!isPlaying()) {
                handler.sendEmptyMessage(0);
                mediaPlayer.start();
                notifyStarted();
            }

        } catch (Exception e) {
            FileLogger.getInstance().writeLog("MusicPlayer", "resume", e);
        }
    }

    public void togglePlayback() {
        if (isPlaying()) pause();
        else resume();
    }

    public void stop() {
        if (isLoading) {
            ToastUtils.showText("加载中");
            return;
        }
        // The callback fires before the reset, so it sees the current source; stop does not clear
        // source.
        notifyStopped();
        releaseFocusAndReset();
    }

    public void seekTo(int ms) {
        if (!TextUtils.isEmpty(source) && mediaPlayer != null) {
            // On API 26 and above this seeks to the closest frame instead of a sync point; with no
            // source it does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(ms, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(ms);
            }
        }
    }

    public void release() {
        releaseFocusAndReset();
        // Frees the MediaPlayer, so initPlayer must run again before any further playback.
        mediaPlayer.release();
        handler.removeCallbacksAndMessages(null);
    }

    public final void releaseFocusAndReset() {
        try {
            // Abandons both the listener request and the null-listener request that startPlayback
            // may have made.
            audioManager.abandonAudioFocus(focusListener);
            audioManager.abandonAudioFocus(null);
            // stop is called only when the flag is set. reset then returns the player to idle in
            // any state.
            if (isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.reset();
            handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration in milliseconds, meaningful only once the source is prepared.
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
