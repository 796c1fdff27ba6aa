/*
 * Drives a MusicPlayer from messages on the given Looper. Message 0 reports progress and reposts
 * itself after the player's update interval. Message 1 starts playback with the result of a focus
 * request.
 */
package app.audio.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.audio.MusicPlayer;

/**
 * 音乐播放器播放进度处理器
 */
public class MusicPlayerHandler extends Handler {

    public final MusicPlayer player;

    public MusicPlayerHandler(MusicPlayer player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                MusicPlayer.notifyProgressOf(player);
                // Each tick schedules the next, so ending progress updates requires removing
                // pending what-0 messages.
                sendEmptyMessageDelayed(0, MusicPlayer.updateIntervalOf(player));
                break;
            case 1:
                MusicPlayer.startPlaybackOf(player, MusicPlayer.requestFocusOf(player));
                break;
        }
    }
}
