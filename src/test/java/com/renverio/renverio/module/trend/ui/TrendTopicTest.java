package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A topic typed in the release screen's topic search, found nowhere, is created and the trend is published in it. */
@RunWith(RobolectricTestRunner.class)
public class TrendTopicTest {

    @Test
    public void newTopicCarriesTheTrend() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();

        release.findViewById(R.id.iv_topic).performClick();
        TrendTopicDialog topics = release.mTopicDialog;
        assertTrue(topics.isShowing());
        // The search runs once the typing has rested 2 s; nothing found, the add button opens.
        topics.mEtSearch.setText("music");
        for (int i = 0; i < 50 && backend.posted("/api/searchTopic").isEmpty(); i++) Accounts.idle();
        assertEquals("music", backend.posted("/api/searchTopic").get(0).get("keyword"));
        for (int i = 0; i < 50 && !topics.mTvAdd.isEnabled(); i++) Accounts.idle();
        topics.mTvAdd.performClick();
        assertTrue(Accounts.shows(release.mTvTopicName, "music"));
        assertEquals("music", backend.posted("/api/createTopic").get(0).get("name"));

        release.mEtContent.setText("songs tonight");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        Map<String, String> trend = backend.posted("/api/newDongtai").get(0);
        assertEquals("tp1", trend.get("topicId"));
        assertEquals("songs tonight", trend.get("content"));
        backend.stop();
    }
}
