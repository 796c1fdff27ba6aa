// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.media.player.AudioPlayer), which no registry serves: plays a file with MediaPlayer.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayer {
    public final Context context;
    public String dataSource;
    public OnPlayListener listener;
    public MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onPlaying, unlike the SDK player, which reports the current playback
     * position through onPlaying while audio plays.
     */
    public void start(int audioStreamType) {
        stop();
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(audioStreamType);
            player.setDataSource(dataSource);
            player.setOnCompletionListener(mp -> {
                stop();
                if (listener != null) listener.onCompletion();
            });
            player.prepare();
            if (listener != null) listener.onPrepared();
            player.start();
        } catch (Exception e) {
            stop();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
