/*
 * Holds two tests of a personality test set up on the BackendServer, whose yes/no answers score 0
 * or 1. In the first, a user with a birthday opens the identify home and picks the test from its
 * first tab. Answering "Yes" twice gives a score of 2, and the result screen must show the result
 * whose score is 2. In the second, the test is opened directly and the server is stopped before
 * submitting. A second submit must still hold just the one answer given. Each test starts and
 * stops its own server.
 */
package com.renverio.renverio.module.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;


import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.SolroMexIdentifyResultActivity;
import com.renverio.renverio.module.solromex.SolroMexResultFragment;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** A test on the identify home's "new" tab, answered question by question, shows the result its answers reach. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyTestTakenTest {

    @Test
    public void takenTestShowsItsResult() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // The operator's test: the answers' scores add up to one of its results.
        backend.addIdentifyTest(Map.of("_id", "t1", "title", "Night owl", "desc", "Two questions", "type", "character",
                "questions", List.of(question("Up late?"), question("Coffee at night?")),
                "results", List.of(Map.of("score", 0, "typeDetail", "Lark", "message", "Early to bed"),
                        Map.of("score", 2, "typeDetail", "Owl", "message", "Late to rise"))));
        // Lin gets a birthday before signing in, so the home has no reason to send Lin to the
        // birthday screen first, as it does in IdentifyHomeTest.
        Accounts.post(backend, "/api/setMyInfo", Accounts.account(backend, "13900000001", "Lin"), "birthday", "2000-01-01");
        Accounts.signIn(backend, "13900000001", "Lin");

        // visible() attaches the window so views are laid out; draws and clicks on rows rely on
        // that.
        IdentifyHomeActivity home = Robolectric.buildActivity(IdentifyHomeActivity.class).setup().visible().get();
        // The pager's adapter is set once the test list arrives; polling up to 100 idles waits for
        // it before mFragments is read.
        for (int i = 0; i < 100 && home.mVpIdentify.getAdapter() == null; i++) Accounts.idle();
        // Index 0 is the "new" tab, present here because t1 has not been taken.
        IdentifyTestNewFragment tests = (IdentifyTestNewFragment) home.mFragments.get(0);
        assertTrue(Accounts.draws(tests.mRvItems, "Night owl"));
        // Tapping the first row starts the test screen; settle returns that intent.
        tests.mRvItems.getChildAt(0).performClick();
        IdentifyTestActivity test = Robolectric.buildActivity(IdentifyTestActivity.class, AppStart.settle(app)).setup().visible().get();
        // "Yes" to both.
        for (String title : new String[] {"1.Up late?", "2.Coffee at night?"}) {
            assertTrue(Accounts.draws(test.mTvTitle, title));
            assertTrue(Accounts.draws(test.mRvItems.getChildAt(1), "B.Yes"));
            test.mRvItems.getChildAt(1).performClick();
            test.mBtnNext.performClick();
        }

        // The last "next" submits, and the app then starts the result screen.
        Intent toResult = AppStart.settle(app);
        assertEquals(SolroMexIdentifyResultActivity.class.getName(), toResult.getComponent().getClassName());
        SolroMexIdentifyResultActivity result = Robolectric.buildActivity(SolroMexIdentifyResultActivity.class, toResult).setup().visible().get();
        // One idle lets the result fragment attach before it is looked up.
        Accounts.idle();
        SolroMexResultFragment page = (SolroMexResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The test's kind and the result its score (2) reaches, with the result's message.
        new File("target/screens").mkdirs();
        AppStart.shoot(result.getWindow().getDecorView(), new File("target/screens", "IdentifyTestTakenTest.png"));
        List<String> shown = Accounts.drawn(page.getView());
        // "性格测试" is drawn for the type "character", and Owl is the result with score exactly 2;
        // Lark, at 0, is not reached.
        assertTrue(shown.contains("性格测试：Owl"));
        assertEquals("2", page.mScore.getText().toString());
        assertTrue(shown.contains("Late to rise"));
        backend.stop();
    }

    /**
     * Checks that a submit which failed keeps the answers as they were, so sending again repeats
     * them rather than adding to them.
     */
    @Test
    public void failedSubmitIsSentAgainWithTheSameAnswers() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        backend.addIdentifyTest(Map.of("_id", "t1", "title", "Night owl", "desc", "One question", "type", "character",
                "questions", List.of(question("Up late?")), "results", List.of(Map.of("score", 0, "typeDetail", "Lark", "message", "Early to bed"))));
        Accounts.signIn(backend, "13900000001", "Lin");
        // Opened straight from an intent with EXTRA_ID, skipping the home and its tabs.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyTestActivity.class).putExtra("EXTRA_ID", "t1");
        IdentifyTestActivity test = Robolectric.buildActivity(IdentifyTestActivity.class, open).setup().visible().get();
        assertTrue(Accounts.draws(test.mTvTitle, "1.Up late?"));
        // The submit fails (no network); submitting again sends the one answer again.
        backend.stop();
        // Row 1 is "Yes", the second answer.
        test.mRvItems.getChildAt(1).performClick();
        test.mBtnNext.performClick();
        // The test waits while submitting is true, up to 100 idles, so the retry does not overlap
        // the failed call.
        for (int i = 0; i < 100 && test.submitting; i++) Accounts.idle();
        test.mBtnNext.performClick();
        // One entry holding 1, matching Yes's position and score alike; a retry that appended the
        // answer again would leave two.
        assertEquals(List.of(1), test.answers);
    }

    /** A question answered "No" (scoring 0) or "Yes" (scoring 1). */
    private static Map<String, Object> question(String content) {
        // The order No then Yes is what the clicks on row 1 depend on; each question's scores
        // range from 0 to 1.
        return Map.of("content", content, "answers", List.of(Map.of("content", "No", "score", 0), Map.of("content", "Yes", "score", 1)));
    }
}
