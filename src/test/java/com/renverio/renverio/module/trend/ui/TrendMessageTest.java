/*
 * One test signs in as Mei, the author of dt1, after Lin and Kai have each commented on it. It
 * opens TrendMessageActivity and checks its two message rows and layout. It opens the detail from
 * the "nice one" message. Then it clears the list and checks the empty state and the one clear
 * request the backend received.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Comments on the user's trend show among their trend messages, each drawn with who wrote it under the bar's title, and a
 * message opens the trend with that comment shown in its header; clearing empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendMessageTest {

    @Test
    public void commentShowsAndIsCleared() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String lin = Accounts.account(backend, "13900000002", "Lin");
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        Accounts.post(backend, "/api/commentDongtai", lin, "dtid", "dt1", "content", "nice one");
        String kai = Accounts.account(backend, "13900000003", "Kai");
        Accounts.post(backend, "/api/commentDongtai", kai, "dtid", "dt1", "content", "where is that");
        Accounts.signIn(backend, "13900000001", "Mei");

        TrendMessageActivity messages = Robolectric.buildActivity(TrendMessageActivity.class).setup().get();
        assertTrue(Accounts.draws(messages.mRvMsg, "nice one"));
        // Two comments make two rows: unlike the detail's list, this list has no extra row.
        assertEquals(2, Accounts.drawnRows(messages.mRvMsg).size());
        assertTrue(Accounts.drawn(messages.mRvMsg).containsAll(List.of("Lin", "Kai", "where is that")));
        // The bar's title sits above the list, over no row.
        Rect title = new Rect(), list = new Rect();
        messages.mTvBarTitle.getGlobalVisibleRect(title);
        messages.mRvMsg.getGlobalVisibleRect(list);
        assertFalse(Rect.intersects(title, list));
        // With rows present, the empty view stays hidden.
        assertFalse(Accounts.isDrawn(messages.mEmptyView));
        new File("target/screens").mkdirs();
        AppStart.shoot(messages.getWindow().getDecorView(), new File("target/screens", "TrendMessage.png"));
        // The row is found by its text, not by position, so the test does not depend on the order
        // of the messages.
        Accounts.drawnRows(messages.mRvMsg).stream().filter(row -> Accounts.drawn(row).contains("nice one")).findFirst().get().performClick();
        Intent toDetail = AppStart.settle(RuntimeEnvironment.getApplication());
        // The detail is built from the Intent the row's click started.
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, toDetail).setup().get();
        // The comment sits below the trend: the user scrolls down to it.
        assertTrue(Accounts.shows(detail.headerView.mCurrentCommentView, "nice one"));
        // Scrolls down by the current-comment layout's bottom less the list's height, so that
        // layout comes into view: a bottom of 1500 in a list 1200 high scrolls 300.
        detail.mRvComment.scrollBy(0, detail.headerView.mLayoutCurrentComment.getBottom() - detail.mRvComment.getHeight());
        assertTrue(Accounts.draws(detail.headerView.mCurrentCommentView, "nice one"));
        assertTrue(Accounts.drawn(detail.headerView.mCurrentCommentView).contains("Lin"));

        messages.mTvClear.performClick();
        // Clearing is polled for up to 50 idles until no row is drawn.
        for (int i = 0; i < 50 && !Accounts.drawnRows(messages.mRvMsg).isEmpty(); i++) Accounts.idle();
        assertTrue(Accounts.drawnRows(messages.mRvMsg).isEmpty());
        // The emptied list is made INVISIBLE, not GONE, and the empty view is drawn in its stead.
        assertEquals(View.INVISIBLE, messages.mRvMsg.getVisibility());
        assertTrue(Accounts.isDrawn(messages.mEmptyView));
        assertEquals(1, backend.posted("/api/clearDongtaiNotify").size());
        backend.stop();
    }
}
