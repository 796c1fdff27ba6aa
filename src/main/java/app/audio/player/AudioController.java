/*
 * Plays one audio source at a time through a NIM AudioPlayer. A single process-wide instance
 * creates the player on first use. play stops any running playback, records the caller's listener
 * and URL, then starts the new source. The shared playListener forwards player events to whichever
 * callback and URL are current when each event arrives. clearCallback drops the listener so later
 * events go unreported, but the audio keeps playing.
 */
package app.audio.player;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

/**
 * Desc:音效播放控制器
 */

public class AudioController {

    /**
     * Created once and reattached on every play, so handlers read callback and url when an event
     * is delivered, not when playback started.
     */
    public final OnPlayListener playListener = new AudioPlayListener(this);

    public String url;
    public AudioPlayer player;
    public AudioEventListener callback;

    public AudioController() {
    }

    // Accessors used by AudioPlayListener
    public static AudioEventListener getCallback(AudioController controller) {
        return controller.callback;
    }

    public static String getUrl(AudioController controller) {
        return controller.url;
    }

    public static AudioController getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static AudioController instance = new AudioController();
    }

    public void play(Context context, String url, AudioEventListener callback) {
        play(context, url, AudioManager.STREAM_MUSIC, callback);
    }

    public void play(Context context, String url, int streamType, AudioEventListener callback) {
        if (player == null) {
            player = new AudioPlayer(context);
        }

        // The same player instance is reused, so a running source is stopped before the new data
        // source is set.
        if (player.isPlaying()) {
            player.stop();
        }
        this.callback = callback;
        this.url = url;
        player.setDataSource(this.url);
        player.setOnPlayListener(playListener);
        player.start(streamType);
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }
}
