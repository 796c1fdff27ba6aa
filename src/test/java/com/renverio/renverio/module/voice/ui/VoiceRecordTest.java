package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.widget.TextView;

import app.audio.player.core.record.mp3.AudioCapture;
import app.audio.player.core.record.mp3.RecordManager;
import app.config.StoragePaths;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicHomeActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A voice recorded on the record screen over a picked background song: a take under a second is refused, a longer one
 * is handed back as an MP3.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordTest {

    @Test
    public void recordedVoiceIsHandedBack() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSourceProvider(Microphone::new);
        ActivityController<VoiceRecordActivity> controller = Robolectric.buildActivity(VoiceRecordActivity.class).setup();
        VoiceRecordActivity record = controller.get();

        // A song picked on the music home (request 12345) is the background music: it plays, and its button pauses it.
        record.mLayoutAddMusic.performClick();
        Intent toMusic = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicHomeActivity.class.getName(), toMusic.getComponent().getClassName());
        assertTrue(toMusic.getBooleanExtra("EXTRA_MUSIC_SELECT_SINGLE", false));
        File song = new File(StoragePaths.musicDir, "rain.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[] {1, 2, 3, 4});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(185_000, 0));
        ArrayList<MusicBean> picked = new ArrayList<>(List.of(new MusicBean().setLocalPath(song.getPath()).setName("Rain Song")));
        shadowOf(record).receiveResult(toMusic, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", picked));
        for (int i = 0; i < 50 && !record.bgmEngine.isPlaying(); i++) Accounts.idle();
        assertTrue(record.bgmEngine.isPlaying());
        assertEquals("Rain Song", record.mTvMusicName.getText().toString());
        record.mIvMusicPlay.performClick();
        Accounts.idle();
        assertFalse(record.bgmEngine.isPlaying());

        // Stopped at once: the recorder calls the take too short and the screen starts over.
        record.mIvRecord.performClick();
        Accounts.idle();
        assertEquals(record.getString(R.string.end_record), record.mTvRecord.getText().toString());
        record.mIvRecord.performClick();
        Accounts.idle();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) Accounts.idle();
        assertEquals(record.getString(R.string.record_voice_short), toast());
        assertEquals(0, record.recordState);
        // The capture loop lets the take's recorder go once its last read returns (up to 100 ms of samples later),
        // before a user's next tap.
        for (int i = 0; i < 50 && AudioCapture.getAudioRecord(RecordManager.recorder) != null; i++) Accounts.idle();

        // Three seconds later: the take is kept and the screen offers to listen to it.
        record.mIvRecord.performClick();
        for (int i = 0; i < 30; i++) Accounts.idle();
        record.mIvRecord.performClick();
        Accounts.idle();
        for (int i = 0; i < 50 && !record.getString(R.string.audition).equals(record.mTvRecord.getText().toString()); i++) Accounts.idle();
        assertEquals(record.getString(R.string.audition), record.mTvRecord.getText().toString());
        record.mTvRelease.performClick();
        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        MusicBean voice = shadowOf(record).getResultIntent().getParcelableExtra("Data");
        assertTrue(voice.getSeconds() >= 2);
        File mp3 = new File(voice.getLocalPath());
        // Named .aac by the screen, written by the MP3 encoder: whole silent frames.
        assertTrue(mp3.getName().endsWith(".aac"));
        assertTrue(mp3.length() >= 576 && mp3.length() % 576 == 0);

        controller.pause().stop().destroy();
        // The capture loop outlives the screen (the app ends it with the process).
        RecordManager.releaseInstance();
        ShadowAudioRecord.clearSource();
        backend.stop();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text)).getText().toString();
    }

    /**
     * The device's microphone: a read blocks for the time its samples take at the record's rate and gives a tone;
     * like the audio driver, it then posts the new-position event that the record's notification period asks for.
     */
    public static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        private final WeakReference<AudioRecord> record;
        private long samples;

        public Microphone(AudioRecord record) {
            this.record = new WeakReference<>(record);
        }

        @Override
        public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
            try {
                Thread.sleep(size * 1000L / record.get().getSampleRate());
                for (int i = 0; i < size; i++) buffer[offset + i] = (short) (8000 * Math.sin((samples + i) * 0.1));
                samples += size;
                Method post = AudioRecord.class.getDeclaredMethod("postEventFromNative",
                        Object.class, int.class, int.class, int.class, Object.class);
                post.setAccessible(true);
                post.invoke(null, record, 3, 0, 0, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return size;
        }
    }
}
