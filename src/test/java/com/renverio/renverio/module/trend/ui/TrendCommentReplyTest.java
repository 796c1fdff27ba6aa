/*
 * Two tests on answering trends. The first taps a comment row in TrendDetailActivity, types into
 * etComment and sends, then polls until the reply is drawn inside that comment's row. The second
 * goes from the detail's ivCommentTake button to TrendReplyActivity, switches between its draw and
 * voice panels, records through a shadowed AudioRecord and sends with the title bar's right-hand
 * button. Both read what reached the stub BackendServer through backend.posted, by index.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.draw.DrawBoardView;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.voice.ui.VoiceRecordTest;
import com.renverio.renverio.widget.panel.RecordPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A comment tapped in a trend's detail is answered: the reply goes to the backend on it and shows under it. A reply
 * written on the reply screen carries a voice recorded on its record panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendCommentReplyTest {

    @Test
    public void tappedCommentIsAnswered() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        // Mei comments on her own trend here, so this setup comment is entry 0 of the
        // /api/commentDongtai posts and Lin's reply is entry 1.
        Accounts.post(backend, "/api/commentDongtai", author, "dtid", "dt1", "content", "come and see");
        Accounts.signIn(backend, "13900000002", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        // The comment's row shows under the trend.
        assertTrue(Accounts.draws(detail.mRvComment, "come and see"));

        // Row 0 is not a comment; row 1 is "come and see". Tapping it makes the next send a reply
        // to it, with its author's name at the end of the hint.
        Accounts.drawnRows(detail.mRvComment).get(1).performClick();
        assertTrue(detail.etComment.getHint().toString().endsWith("Mei"));
        detail.etComment.setText("on my way");
        detail.ivCommentSend.performClick();

        // The detail reloads: the reply sits under the comment, not as a comment of its own.
        for (int i = 0; i < 100 && Accounts.drawn(detail.mRvComment).stream().noneMatch(t -> t.startsWith("Lin: on my way")); i++) Accounts.idle();
        // Index 1 is Lin's reply, after Mei's setup comment at index 0; replyCommentId "cm1" ties
        // it to that comment.
        Map<String, String> reply = backend.posted("/api/commentDongtai").get(1);
        assertEquals("cm1", reply.get("replyCommentId"));
        assertEquals("on my way", reply.get("content"));
        // Still two rows, the non-comment row and cm1: a reply adds no row.
        assertEquals(2, Accounts.drawnRows(detail.mRvComment).size());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(detail.getWindow().getDecorView(), new File(screens, "TrendDetailReply.png"));
        TrendCommentView row = (TrendCommentView) Accounts.drawnRows(detail.mRvComment).get(1);
        // The reply is looked for in the row's llSubComment, where its text is drawn prefixed by
        // the replier's name.
        assertTrue(Accounts.drawn(row.llSubComment).get(0).startsWith("Lin: on my way"));
        backend.stop();
    }

    @Test
    public void recordedReplyIsPosted() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");
        // Robolectric grants the audio permission outright, so starting a recording asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // AudioRecord reads its samples from VoiceRecordTest.Microphone. The provider is set
        // statically, so it is cleared again before the test ends.
        ShadowAudioRecord.setSourceProvider(VoiceRecordTest.Microphone::new);

        // The detail's Photo button opens the reply screen on the trend, with its panels closed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        // "sunny day" is looked for in mRvComment, the list that also carries the trend itself.
        assertTrue(Accounts.draws(detail.mRvComment, "sunny day"));
        Accounts.tap(detail.ivCommentTake);
        Intent toReply = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(TrendReplyActivity.class.getName(), toReply.getComponent().getClassName());
        ActivityController<TrendReplyActivity> controller = Robolectric.buildActivity(TrendReplyActivity.class, toReply).setup();
        TrendReplyActivity reply = controller.get();
        // The panel root stays hidden until a panel button is tapped.
        assertFalse(Accounts.isDrawn(reply.mKplPanelRoot));
        Accounts.tap(reply.mIvCommentDraw);
        assertTrue(Accounts.isDrawn(reply.mPanelDraw));

        // Voice opens the record panel instead; three seconds recorded, stopped and taken.
        Accounts.tap(reply.mIvCommentVoice);
        RecordPanelView panel = reply.mPanelVoice;
        assertFalse(Accounts.isDrawn(reply.mPanelDraw));
        Accounts.tap(panel.ivRecordStart);
        for (int i = 0; i < 30; i++) Accounts.idle();
        Accounts.tap(panel.flRecordStop);
        // The recorder's thread finishes writing the file after Stop; the upload reads its length and MD5.
        for (int i = 0; i < 10; i++) Accounts.idle();
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(reply.getWindow().getDecorView(), new File(screens, "TrendReplyActivity-record.png"));
        // Ok takes the recording, and the reply then shows it in mApvVoice.
        Accounts.tap(panel.ivRecordOk);
        assertTrue(Accounts.isDrawn(reply.mApvVoice));

        // The title bar's right-hand button sends the reply. The post is polled for up to 50 idles
        // before its fields are read.
        Accounts.tap(reply.findViewById(R.id.tv_title_bar_white_right));
        for (int i = 0; i < 50 && backend.posted("/api/commentDongtai").isEmpty(); i++) Accounts.idle();
        // No comment was posted in setup, so index 0 is this reply, sent on dt1.
        Map<String, String> sent = backend.posted("/api/commentDongtai").get(0);
        assertEquals("dt1", sent.get("dtid"));
        assertTrue(sent.get("voice").endsWith(".mp3"));
        assertTrue(Integer.parseInt(sent.get("voiceSeconds")) >= 2);

        // The board is taken before teardown so it can still be checked once the activity is
        // destroyed.
        DrawBoardView board = reply.mPanelDraw.mDrawBoardView;
        controller.pause().stop().destroy();
        // Leaving the screen releases the draw board, and its command thread with it.
        assertTrue(board.executor.isShutdown());
        // Left set, the static source would feed the next test's recorder.
        ShadowAudioRecord.clearSource();
        backend.stop();
    }
}
