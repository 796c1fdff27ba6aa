/*
 * Checks collecting another user's voice card from its detail page, against an in-process
 * BackendServer. Lin makes a playlist with two voices, which the server answers as v1 and v2, and
 * Mei signs in. Mei collects v1 from its page, so the count goes from 0 to 1 and a setFavorite add
 * is posted. The same page is then handed v2, v2 is deleted by its owner, and a refresh must stop
 * with an error toast. Finally, Mei's collected-voices fragment must list v1.
 */
package com.renverio.renverio.module.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Another user's voice card collected from its detail page, then listed among the user's collected voices; handed
 * another voice, the page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCollectTest {

    @Test
    public void voiceCardIsCollectedAndListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/playlistv3/save", lin, "name", "night songs", "cover", "n.jpg");
        // The voices are added in order, becoming v1 and v2. Their md5 values d1 and d2 are what
        // deleteMusics uses below.
        Accounts.post(backend, "/api/playlistv3/addMusics", lin, "jsonStr",
                "{\"groupId\":\"pl1\",\"musics\":[{\"name\":\"my voice\",\"desc\":\"sung at night\",\"seconds\":12,\"tags\":\"healing\",\"md5value\":\"d1\"},"
                        + "{\"name\":\"day voice\",\"seconds\":9,\"md5value\":\"d2\"}]}");
        // Mei signs in after Lin's setup, so the collected card belongs to another user.
        Accounts.signIn(backend, "13900000002", "Mei");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceDetailActivity.class).putExtra("Voice", "v1");
        ActivityController<VoiceDetailActivity> page = Robolectric.buildActivity(VoiceDetailActivity.class, intent).setup();
        VoiceDetailActivity detail = page.get();
        String collect = detail.getString(R.string.collect);
        assertTrue(Accounts.draws(detail.voiceHeader, collect + "(0)"));
        detail.voiceHeader.mTvCollect.performClick();
        assertTrue(Accounts.draws(detail.voiceHeader, collect + "(1)"));
        // After the click the count reads (1) and the button is selected.
        assertTrue(detail.voiceHeader.mTvCollect.isSelected());
        Map<String, String> sent = backend.posted("/api/playlistv3/setFavorite").get(0);
        assertEquals("v1", sent.get("_id"));
        assertEquals("music", sent.get("tp"));
        assertEquals("add", sent.get("op"));

        // The page, still on top, is handed the other voice: it shows that one.
        page.newIntent(new Intent(intent).putExtra("Voice", "v2"));
        assertTrue(Accounts.draws(detail.mTvBarTitle, "day voice"));
        // Its owner deletes it, and the page is pulled to refresh: the refresh ends and says why.
        Accounts.post(backend, "/api/playlistv3/deleteMusics", lin, "md5list", "d2", "groupId", "pl1");
        detail.mRefresh.autoRefresh();
        // Polls up to 50 idles for the toast, then requires the refresh to have stopped as well.
        for (int i = 0; i < 50 && !"no such voice".equals(Accounts.toastText()); i++) Accounts.idle();
        assertEquals("no such voice", Accounts.toastText());
        assertFalse(detail.mRefresh.isRefreshing());

        // Accounts.show hosts the fragment, and its list must include the voice collected earlier.
        VoiceHomeCollectVoiceFragment collected = Accounts.show(VoiceHomeCollectVoiceFragment.newInstance());
        assertTrue(Accounts.draws(collected.mRvItems, "my voice"));
        backend.stop();
    }
}
