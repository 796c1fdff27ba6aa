/*
 * Reacts to Android audio focus changes for a MusicPlayer. Permanent loss notifies listeners and
 * stops the player, and transient loss pauses it. A duck request lowers volume to 0.1, and
 * regaining focus restores 1.0 while playing.
 */
package app.audio.player;

import android.media.AudioManager;

import com.renverio.renverio.audio.MusicPlayer;

/**
 * 音频焦点改变监听器
 */
public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final MusicPlayer player;

    public AudioFocusListener(MusicPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus codes not listed here, such as the transient gain values, fall through with no
        // effect.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 失去焦点一小段时间后重新获得焦点
                if (player.isPlaying()) {
                    // 恢复音量
                    MusicPlayer.mediaPlayerOf(player).setVolume(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // 失去焦点
                MusicPlayer.notifyStoppedOf(player);
                player.stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 短暂失去焦点，如来电
                player.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // 此事件不应该暂停音频，适当减小音量即可
                if (player.isPlaying()) {
                    MusicPlayer.mediaPlayerOf(player).setVolume(0.1f, 0.1f);
                }
                break;
        }
    }
}
