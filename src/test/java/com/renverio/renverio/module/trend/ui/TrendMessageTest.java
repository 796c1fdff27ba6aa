package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A comment on the user's trend shows among their trend messages, with who wrote it, and opens the trend with that comment
 * shown in its header; clearing empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendMessageTest {

    @Test
    public void commentShowsAndIsCleared() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000002", "Lin");
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        Accounts.post(backend, "/api/commentDongtai", lin, "dtid", "dt1", "content", "nice one");
        Accounts.signIn(backend, "13900000001", "Mei");

        TrendMessageActivity messages = Robolectric.buildActivity(TrendMessageActivity.class).setup().get();
        assertTrue(Accounts.draws(messages.mRvMsg, "nice one"));
        assertTrue(Accounts.drawn(messages.mRvMsg).contains("Lin"));
        Accounts.drawnRows(messages.mRvMsg).get(0).performClick();
        Intent toDetail = AppStart.settle(RuntimeEnvironment.getApplication());
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, toDetail).setup().get();
        // The comment sits below the trend: the user scrolls down to it.
        assertTrue(Accounts.shows(detail.headerView.mCurrentCommentView, "nice one"));
        detail.mRvComment.scrollBy(0, detail.headerView.mLayoutCurrentComment.getBottom() - detail.mRvComment.getHeight());
        assertTrue(Accounts.draws(detail.headerView.mCurrentCommentView, "nice one"));
        assertTrue(Accounts.drawn(detail.headerView.mCurrentCommentView).contains("Lin"));

        messages.mTvClear.performClick();
        for (int i = 0; i < 50 && !Accounts.drawnRows(messages.mRvMsg).isEmpty(); i++) Accounts.idle();
        assertTrue(Accounts.drawnRows(messages.mRvMsg).isEmpty());
        assertEquals(View.INVISIBLE, messages.mRvMsg.getVisibility());
        assertEquals(1, backend.posted("/api/clearDongtaiNotify").size());
        backend.stop();
    }
}
