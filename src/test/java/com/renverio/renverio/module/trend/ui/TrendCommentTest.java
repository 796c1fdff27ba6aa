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

/** A comment typed under a trend's detail reaches the backend on that trend and shows in its comment list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendCommentTest {

    @Test
    public void typedCommentIsPostedAndListed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");

        // Opened as the list opens it, by the trend's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.draws(detail.headerView, "sunny day"));

        detail.etComment.setText("nice one");
        detail.ivCommentSend.performClick();
        // The list reloads with it, below the trend: its row shows who wrote it.
        assertTrue(Accounts.draws(detail.mRvComment, "nice one"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "TrendDetailComment.png"));
        assertTrue(Accounts.drawn(Accounts.drawnRows(detail.mRvComment).get(1)).contains("Lin"));
        Map<String, String> comment = backend.posted("/api/commentDongtai").get(0);
        assertEquals("dt1", comment.get("dtid"));
        assertEquals("nice one", comment.get("content"));
        assertEquals("", detail.etComment.getText().toString());
        backend.stop();
    }
}
