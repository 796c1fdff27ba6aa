package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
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
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A comment tapped in a trend's detail is answered: the reply goes to the backend on it and shows under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendCommentReplyTest {

    @Test
    public void tappedCommentIsAnswered() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.post(backend, "/api/commentDongtai", author, "dtid", "dt1", "content", "come and see");
        Accounts.signIn(backend, "13900000002", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        // The comment's row shows under the trend.
        assertTrue(Accounts.draws(detail.mRvComment, "come and see"));

        Accounts.drawnRows(detail.mRvComment).get(1).performClick();
        assertTrue(detail.etComment.getHint().toString().endsWith("Mei"));
        detail.etComment.setText("on my way");
        detail.ivCommentSend.performClick();

        // The detail reloads: the reply sits under the comment, not as a comment of its own.
        for (int i = 0; i < 100 && Accounts.drawn(detail.mRvComment).stream().noneMatch(t -> t.startsWith("Lin: on my way")); i++) Accounts.idle();
        Map<String, String> reply = backend.posted("/api/commentDongtai").get(1);
        assertEquals("cm1", reply.get("replyCommentId"));
        assertEquals("on my way", reply.get("content"));
        assertEquals(2, Accounts.drawnRows(detail.mRvComment).size());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "TrendDetailReply.png"));
        TrendCommentView row = (TrendCommentView) Accounts.drawnRows(detail.mRvComment).get(1);
        assertTrue(Accounts.drawn(row.llSubComment).get(0).startsWith("Lin: on my way"));
        backend.stop();
    }
}
