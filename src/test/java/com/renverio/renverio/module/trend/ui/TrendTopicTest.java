package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.lib.router.core.launcher.Router;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The release screen's topic dialog lists the topics there are; one typed in its search, found nowhere, is created and the trend is published in it; the topic's page lists it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendTopicTest {

    @Test
    public void newTopicCarriesTheTrend() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Two topics made by Mei's app.
        String mei = Accounts.account(backend, "13900000002", "Mei");
        Accounts.post(backend, "/api/createTopic", mei, "name", "travel");
        Accounts.post(backend, "/api/createTopic", mei, "name", "food");
        Accounts.signIn(backend, "13900000001", "Lin");
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();

        // The topic dialog lists them.
        release.findViewById(R.id.iv_topic).performClick();
        TrendTopicDialog topics = release.mTopicDialog;
        assertTrue(topics.isShowing());
        assertTrue(Accounts.shows(topics.mRvTopics, "#travel#") && Accounts.shows(topics.mRvTopics, "#food#"));
        assertTrue(Accounts.isDrawn(topics.mRvTopics.getChildAt(0)) && Accounts.isDrawn(topics.mRvTopics.getChildAt(1)));
        new File("target/screens").mkdirs();
        AppStart.shoot(topics.getWindow().getDecorView(), new File("target/screens", "TrendTopicDialog.png"));
        // The search runs once the typing has rested 2 s; nothing found, the add button opens.
        topics.mEtSearch.setText("music");
        for (int i = 0; i < 50 && backend.posted("/api/searchTopic").isEmpty(); i++) Accounts.idle();
        assertEquals("music", backend.posted("/api/searchTopic").get(0).get("keyword"));
        for (int i = 0; i < 50 && !topics.mTvAdd.isEnabled(); i++) Accounts.idle();
        topics.mTvAdd.performClick();
        assertTrue(Accounts.shows(release.mTvTopicName, "music"));
        assertEquals("music", backend.posted("/api/createTopic").get(2).get("name"));

        release.mEtContent.setText("songs tonight");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        Map<String, String> trend = backend.posted("/api/newDongtai").get(0);
        assertEquals("tp3", trend.get("topicId"));
        assertEquals("songs tonight", trend.get("content"));

        // The topic's page, opened as the topic plaza opens it: its name, its count and, on the newest-first tab, the trend.
        Router.getInstance().build("/trend/topic/content").withString("EXTRA_TREND_TOPIC_ID", "tp3").withString("EXTRA_TREND_ID", "music").navigation();
        TrendTopicContentActivity topic = Robolectric.buildActivity(TrendTopicContentActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        assertTrue(Accounts.shows(topic.mTvTopicName, "music"));
        assertEquals(topic.getString(R.string.trend_count, 1), topic.mTvTrendCount.getText().toString());
        topic.mVpTrend.setCurrentItem(1);
        TrendTopicContentFragment newest = (TrendTopicContentFragment) topic.mFragments.get(1);
        assertTrue(Accounts.shows(newest.mRvTrends, "songs tonight"));
        View row = newest.mRvTrends.getChildAt(0);
        assertTrue(Accounts.isDrawn(row));
        new File("target/screens").mkdirs();
        AppStart.shoot(topic.getWindow().getDecorView(), new File("target/screens", "TrendTopic.png"));
        backend.stop();
    }
}
