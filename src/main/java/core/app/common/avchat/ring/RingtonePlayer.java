/*
 * Plays one looping system sound at a time through a single MediaPlayer held by a shared instance.
 * play stops any current sound, picks the default ringtone for RING or the default notification
 * sound for CONNECTING, and prepares it synchronously before starting; stop releases the player.
 * Both methods are synchronized on the instance, so a play and a stop never interleave.
 */
package core.app.common.avchat.ring;

import com.renverio.renverio.App;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 通话铃声: loops the phone's ringtone while a call rings and its notification sound while an
 * outgoing call connects, until stop.
 */
public class RingtonePlayer {

    public enum RingState {
        CONNECTING,
        RING
    }

    public static RingtonePlayer instance;

    public MediaPlayer mediaPlayer;

    public RingtonePlayer() {
        // Every construction replaces the shared instance, not only the first one.
        instance = this;
    }

    public static RingtonePlayer getInstance() {
        if (instance == null) {
            instance = new RingtonePlayer();
        }
        return instance;
    }

    public synchronized void play(RingState state) {
        // Stopping first releases any earlier player before a new one is made.
        stop();
        Uri uri = RingtoneManager.getDefaultUri(state == RingState.RING
                ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
        // With no default sound set, nothing plays.
        if (uri == null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setDataSource(App.getInstance(), uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partly set up player is released and cleared.
            stop();
        }
    }

    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignore) {
            }
            mediaPlayer.release();
            // Clearing the field lets stop be called again without effect.
            mediaPlayer = null;
        }
    }
}
