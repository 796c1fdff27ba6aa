/*
 * Three Robolectric tests drive a trend's comment screens against a stub BackendServer: each
 * builds the backend with trendWithComment, signs in, opens the detail with open() and acts on
 * rows of mRvComment or of the replies page's rvComment. Row 0 of the detail's list is not a
 * comment, so the first comment is row 1. After a deletion leaves one comment the list still has
 * two rows. A second open() builds a fresh activity, so what it draws comes from what the backend
 * kept. Each test stops its backend at the end.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** A trend's comments in its detail: the trend's author deletes one, a like on one counts, a comment's replies open on its page, where one held down is deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendCommentManageTest {

    @Test
    public void deletedCommentStaysGone() throws Exception {
        BackendServer backend = trendWithComment();
        // A second comment by Lin, posted after cm1, so "nice one" stays the first comment row and
        // "see you" is what remains after the delete.
        Accounts.post(backend, "/api/commentDongtai", Accounts.account(backend, "13900000002", "Lin"), "dtid", "dt1", "content", "see you");
        Accounts.signIn(backend, "13900000001", "Mei");

        TrendDetailActivity detail = open();
        assertTrue(Accounts.draws(detail.mRvComment, "nice one"));
        // Lin's comment, held down, offers its delete to the trend's author.
        Accounts.drawnRows(detail.mRvComment).get(1).performLongClick();
        Accounts.idle();
        assertTrue(Accounts.isDrawn(detail.commentPopup.mTvDelete));
        new File("target/screens").mkdirs();
        AppStart.shoot(detail.commentPopup.getContentView(), new File("target/screens", "TrendCommentMenu.png"));
        detail.commentPopup.mTvDelete.performClick();
        // The delete is a backend round trip, so the loop idles up to 100 times while "nice one"
        // is still drawn. The loop ends silently on timeout, so the next assert is the real check.
        for (int i = 0; i < 100 && Accounts.drawn(detail.mRvComment).contains("nice one"); i++) Accounts.idle();
        assertFalse(Accounts.drawn(detail.mRvComment).contains("nice one"));

        // Reopened, the detail lists the other comment only.
        TrendDetailActivity again = open();
        assertTrue(Accounts.draws(again.mRvComment, "see you"));
        assertFalse(Accounts.drawn(again.mRvComment).contains("nice one"));
        // Two rows: the non-comment row 0 plus "see you".
        assertEquals(2, Accounts.drawnRows(again.mRvComment).size());
        backend.stop();
    }

    @Test
    public void commentLikeCounts() throws Exception {
        BackendServer backend = trendWithComment();
        // Bo, a third account that wrote nothing, does the liking, so the count starts from 0.
        Accounts.signIn(backend, "13900000003", "Bo");

        TrendDetailActivity detail = open();
        assertTrue(Accounts.draws(detail.mRvComment, "nice one"));
        TrendCommentView row = (TrendCommentView) Accounts.drawnRows(detail.mRvComment).get(1);
        assertEquals("0", row.tvLikeCount.getText().toString());
        row.layoutLike.performClick();
        assertTrue(Accounts.draws(row.tvLikeCount, "1"));

        // Reopened, the like is the backend's: counted, and Bo's.
        TrendDetailActivity again = open();
        assertTrue(Accounts.draws(again.mRvComment, "nice one"));
        // This row comes from the fresh activity, so "1" and the selected icon can only come from
        // what the backend returned, not from the tap's local update.
        TrendCommentView liked = (TrendCommentView) Accounts.drawnRows(again.mRvComment).get(1);
        assertEquals("1", liked.tvLikeCount.getText().toString());
        assertTrue(liked.ivLike.isSelected());
        backend.stop();
    }

    @Test
    public void repliesOpenOnTheirPage() throws Exception {
        BackendServer backend = trendWithComment();
        String mei = Accounts.account(backend, "13900000001", "Mei");
        // Mei's reply to cm1: the replyCommentId makes it a reply under "nice one", not a comment
        // row of its own.
        Accounts.post(backend, "/api/commentDongtai", mei, "dtid", "dt1", "content", "thanks", "replyCommentId", "cm1");
        Accounts.signIn(backend, "13900000001", "Mei");

        TrendDetailActivity detail = open();
        assertTrue(Accounts.draws(detail.mRvComment, "nice one"));
        ((TrendCommentView) Accounts.drawnRows(detail.mRvComment).get(1)).llSubCommentLayout.performClick();
        // settle hands back the Intent the tap started. Its component shows the tap leads to
        // TrendCommentActivity, and the same Intent, extras included, builds that page next.
        Intent toReplies = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(TrendCommentActivity.class.getName(), toReplies.getComponent().getClassName());

        // The comment's page: the comment on top, Mei's reply listed under it.
        TrendCommentActivity replies = Robolectric.buildActivity(TrendCommentActivity.class, toReplies).setup().get();
        assertTrue(Accounts.draws(replies.rvComment, "thanks"));
        // Two rows: cm1 on top and its single reply.
        assertEquals(2, Accounts.drawnRows(replies.rvComment).size());
        assertTrue(Accounts.drawn(Accounts.drawnRows(replies.rvComment).get(1)).contains("Mei"));
        new File("target/screens").mkdirs();
        AppStart.shoot(replies.getWindow().getDecorView(), new File("target/screens", "TrendCommentReplies.png"));

        // Mei holds down the comment and lets its menu go, then holds down her reply and deletes it: the reply goes, the page stays.
        replies.headerView.mLlHeader.performLongClick();
        Accounts.idle();
        // The header's menu is closed without a choice, so the delete that follows comes from the
        // menu of the reply's long click.
        replies.popupWindow.dismiss();
        Accounts.drawnRows(replies.rvComment).get(1).performLongClick();
        Accounts.idle();
        Accounts.tap(replies.popupWindow.mTvDelete);
        for (int i = 0; i < 100 && Accounts.drawn(replies.rvComment).contains("thanks"); i++) Accounts.idle();
        assertFalse(Accounts.drawn(replies.rvComment).contains("thanks"));
        assertFalse(replies.isFinishing());
        backend.stop();
    }

    /** Mei's trend dt1 with Lin's comment cm1 "nice one". */
    private static BackendServer trendWithComment() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        // The comment's dtid is the literal "dt1" rather than a value read from the newDongtai
        // response, so it relies on the trend just posted carrying that id.
        Accounts.post(backend, "/api/commentDongtai", Accounts.account(backend, "13900000002", "Lin"), "dtid", "dt1", "content", "nice one");
        return backend;
    }

    /** The trend's detail, opened as a list opens it. */
    private static TrendDetailActivity open() {
        // Only the trendId extra is passed. Each call builds and sets up a new activity, which
        // loads the trend and its comments from the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        return Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
    }
}
