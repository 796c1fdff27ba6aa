/*
 * Records a voice comment over a background song on a voice's detail page, against an in-process
 * BackendServer. Lin owns voice v1, and Mei, signed in, has microphone permission and a shadow
 * audio source. The voice button opens the record panel, and a song returned from the music home
 * plays as background music. Recording then stops, which pauses the song, and OK uploads the take
 * and posts it to commentMusic. The shadow audio source is cleared at the end, after the activity
 * is destroyed.
 */
package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.config.StoragePaths;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicHomeActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.panel.RecordPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import start.AppStart;
import stub.backend.BackendServer;

/** A voice comment recorded on a voice's detail page over a picked background song, uploaded and posted to the voice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceCommentRecordTest {

    @Test
    public void recordedCommentIsPosted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr", "{\"groupId\":\"pl1\",\"musics\":[{\"name\":\"my voice\","
                + "\"md5value\":\"5d41402abc4b2a76b9719d911017c592\",\"seconds\":12}]}");
        // Mei signs in last, so Mei is the one commenting on Lin's voice.
        Accounts.signIn(backend, "13900000002", "Mei");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Recording reads from VoiceRecordTest's Microphone through ShadowAudioRecord. It is
        // cleared at the end of the test.
        ShadowAudioRecord.setSourceProvider(VoiceRecordTest.Microphone::new);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        ActivityController<VoiceDetailActivity> controller = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup();
        VoiceDetailActivity detail = controller.get();
        // Waiting for the title confirms the page loaded v1 before the panel is used.
        assertTrue(Accounts.draws(detail.mTvBarTitle, "my voice"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "VoiceDetailActivity.png"));
        // The voice button opens the record panel under the input.
        detail.mIvCommentVoice.performClick();
        Accounts.idle();
        RecordPanelView panel = detail.mPanelVoice;
        // The idle lets the panel be laid out, so it is actually drawn and not just set visible.
        assertTrue(Accounts.isDrawn(panel));
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "VoiceDetailActivity-record.png"));

        // A song picked on the music home (request 12345) plays as the background music.
        panel.mLayoutTips.performClick();
        Intent toMusic = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(MusicHomeActivity.class.getName(), toMusic.getComponent().getClassName());
        File song = new File(StoragePaths.musicDir, "rain.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[] {1, 2, 3, 4});
        // The song is registered with ShadowMediaPlayer, with a duration of 185_000 ms, so the
        // player can load this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(185_000, 0));
        ArrayList<MusicBean> picked = new ArrayList<>(List.of(new MusicBean().setLocalPath(song.getPath()).setName("Rain Song")));
        // The picked song goes back as a parcelable list under the music home's result key.
        shadowOf(detail).receiveResult(toMusic, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", picked));
        // Playback starts asynchronously, so the loop waits up to 50 idles for it.
        for (int i = 0; i < 50 && !panel.bgmEngine.isPlaying(); i++) Accounts.idle();
        assertTrue(panel.bgmEngine.isPlaying());

        // Three seconds of recording; stopping ends the take and pauses the song; OK posts it.
        panel.ivRecordStart.performClick();
        // The loop runs 30 idles of recording. The check below only requires the posted length to
        // be at least 2 seconds.
        for (int i = 0; i < 30; i++) Accounts.idle();
        panel.flRecordStop.performClick();
        Accounts.idle();
        assertFalse(panel.bgmEngine.isPlaying());
        panel.ivRecordOk.performClick();
        // The upload comes before the post, so the loop waits up to 50 idles for commentMusic to
        // appear.
        for (int i = 0; i < 50 && backend.posted("/api/playlistv3/commentMusic").isEmpty(); i++) Accounts.idle();
        Map<String, String> sent = backend.posted("/api/playlistv3/commentMusic").get(0);
        assertEquals("v1", sent.get("_id"));
        assertTrue(Integer.parseInt(sent.get("voiceSeconds")) >= 2);
        String voice = sent.get("voice");
        assertTrue(voice.endsWith(".mp3"));
        try (Stream<java.nio.file.Path> cos = Files.walk(new File(detail.getFilesDir(), "cos").toPath())) {
            // The uploaded file must sit under files/cos at a path ending in dongtai/ plus the
            // posted name, with at least 576 bytes.
            assertTrue(cos.anyMatch(p -> p.endsWith("dongtai/" + voice) && p.toFile().length() >= 576));
        }

        // The activity is torn down before the audio source is cleared and the server stopped.
        controller.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        backend.stop();
    }
}
