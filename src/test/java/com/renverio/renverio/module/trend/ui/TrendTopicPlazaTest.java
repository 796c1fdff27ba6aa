/*
 * Two flows on topics created by another user through createTopic. The first follows a topic from
 * the plaza's all tab. It checks the followTopic post, the toast and the hidden follow button,
 * then the followed tab listing only that topic. The second taps a topic on the select screen and
 * checks that the activity finishes with the topic's id and name in its result. Each test starts
 * its own BackendServer and stops it at the end.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The topics other users made: followed from the topic plaza, and picked on the topic select screen. */
@RunWith(RobolectricTestRunner.class)
public class TrendTopicPlazaTest {

    /**
     * Follows "travel" on the plaza and expects it alone on the followed tab.
     */
    @Test
    public void plazaTopicIsFollowedAndListedAmongFollowed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/createTopic", lin, "name", "music");
        Accounts.post(backend, "/api/createTopic", lin, "name", "travel");
        Accounts.signIn(backend, "13900000002", "Mei");
        TrendTopicPlazaActivity plaza = Robolectric.buildActivity(TrendTopicPlazaActivity.class).setup().get();
        // Fragment 0 is the tab listing every topic.
        TrendTopicPlazaFragment all = (TrendTopicPlazaFragment) plaza.mFragments.get(0);
        assertTrue(Accounts.draws(all.mRvTopics, "travel"));

        // Row 1 is taken as "travel", and the next line confirms it so a change in order fails
        // there.
        View row = Accounts.drawnRows(all.mRvTopics).get(1);
        assertEquals("travel", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.btn_follow).performClick();
        for (int i = 0; i < 50 && backend.posted("/api/followTopic").isEmpty(); i++) Accounts.idle();
        assertEquals("tp2", backend.posted("/api/followTopic").get(0).get("_id"));
        // The toast can come after the post, so the test polls until it matches.
        for (int i = 0; i < 50 && !plaza.getString(R.string.follow_success).equals(Accounts.toastText()); i++) Accounts.idle();
        assertEquals(plaza.getString(R.string.follow_success), Accounts.toastText());
        // The rows are read again in case the row was rebound. INVISIBLE rather than GONE means
        // the button stops showing while its space is kept.
        assertEquals(View.INVISIBLE, Accounts.drawnRows(all.mRvTopics).get(1).findViewById(R.id.btn_follow).getVisibility());

        // Passing false switches the tab without a smooth scroll.
        plaza.mVpTopic.setCurrentItem(1, false);
        TrendTopicPlazaFragment followed = (TrendTopicPlazaFragment) plaza.mFragments.get(1);
        assertTrue(Accounts.draws(followed.mRvTopics, "travel"));
        // Exactly one row: "music" was never followed.
        assertEquals(1, Accounts.drawnRows(followed.mRvTopics).size());
        backend.stop();
    }

    /**
     * A tap on a topic row should hand that topic back to the caller.
     */
    @Test
    public void selectedTopicIsAnsweredToTheCaller() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/createTopic", lin, "name", "music");
        Accounts.signIn(backend, "13900000002", "Mei");
        TrendTopicSelectActivity select = Robolectric.buildActivity(TrendTopicSelectActivity.class).setup().get();
        // The select screen prefixes the topic name with "#".
        assertTrue(Accounts.draws(select.mRvTopics, "#music"));

        Accounts.drawnRows(select.mRvTopics).get(0).performClick();
        Accounts.idle();
        assertTrue(select.isFinishing());
        // 17 is the result code the select screen sets.
        assertEquals(17, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // tp1 is the only topic created.
        assertEquals("tp1", result.getStringExtra("topicId"));
        assertEquals("music", result.getStringExtra("topicName"));
        backend.stop();
    }
}
