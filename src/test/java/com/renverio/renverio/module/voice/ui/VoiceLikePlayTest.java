package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.service.HomeVoiceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Another user's voice card liked on its detail page, then played: the voice service plays it and the play is counted. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLikePlayTest {

    @Test
    public void voiceIsLikedAndPlayed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr", "{\"groupId\":\"pl1\",\"musics\":[{\"name\":\"my voice\","
                + "\"md5value\":\"5d41402abc4b2a76b9719d911017c592\",\"seconds\":12}]}");
        Accounts.signIn(backend, "13900000002", "Mei");
        // The device decodes any source as a 12-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get();
        VoiceDetailHeader header = detail.voiceHeader;
        assertTrue(Accounts.draws(detail.mTvBarTitle, "my voice"));
        assertEquals("0", header.mTvLikeCount.getText().toString());

        header.mLayoutLike.performClick();
        assertTrue(Accounts.draws(header.mTvLikeCount, "1"));
        assertTrue(header.mIvLike.isSelected());
        Map<String, String> like = backend.posted("/api/playlistv3/likeMusic").get(0);
        assertEquals("v1", like.get("_id"));
        assertEquals("music", like.get("tp"));
        // Shown again, the voice is liked and its like button is off: the code lets a user like it once.
        VoiceDetailHeader again = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup().get().voiceHeader;
        assertTrue(Accounts.draws(again.mTvLikeCount, "1"));
        assertTrue(again.mIvLike.isSelected());
        assertFalse(again.mLayoutLike.isEnabled());

        header.mIvPlayState.performClick();
        Intent toService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HomeVoiceService.class.getName(), toService.getComponent().getClassName());
        ServiceController<HomeVoiceService> service = Robolectric.buildService(HomeVoiceService.class, toService).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !header.mIvPlayState.isSelected(); i++) Accounts.idle();
        assertTrue(header.mIvPlayState.isSelected());
        assertEquals("v1", HomeVoiceService.getCurrentVoice().get_id());
        assertTrue(service.get().musicPlayer.getSource().contains("5d41402abc4b2a76b9719d911017c592"));
        for (int i = 0; i < 50 && backend.posted("/api/playlistv3/addPlayCount").isEmpty(); i++) Accounts.idle();
        assertEquals("v1", backend.posted("/api/playlistv3/addPlayCount").get(0).get("_id"));

        service.destroy();
        assertFalse(HomeVoiceService.isPlaying());
        backend.stop();
    }
}
