/*
 * Signs in one user, registers another, opens their private chat through
 * `NimEventHandler.openChat`, then walks from the chat bar's more button to the settings page and
 * from its report row to the report screen. There the test picks a reason, types a description and
 * taps the title's right text. It then waits for the screen to finish and reads what the stub
 * backend got at `/api/feedback`. Each screen is built from the intent `AppStart.settle` hands
 * back for the last start, so the steps must run in this order.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.chat.input.listeners.NimEventHandler;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.UserReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Reporting the other user of a private chat: the chat's settings page opens the report screen for that user as a
 * chat report, and the report sent from there reaches the backend with the user and the type.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {

    @Test
    public void chatSettingsReportTheOtherUser() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000061", "Lin");
        String mei = (String) SignedIn.register(backend, "13900000062", "Mei").get("userid");
        Application app = RuntimeEnvironment.getApplication();
        NimEventHandler.openChat(mei);
        // `openChat` starts the chat screen, and `settle` returns that start's intent so
        // Robolectric can build it.
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        chat.mIvBarMore.performClick();
        ChatSettingActivity setting = Robolectric.buildActivity(ChatSettingActivity.class, AppStart.settle(app)).setup().get();
        idle();

        setting.mLayoutReport.performClick();
        Intent intent = AppStart.settle(app);
        assertEquals(UserReportActivity.class.getName(), intent.getComponent().getClassName());
        UserReportActivity report = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        idle();
        // The report screen names its target from the user the settings page passed on, which is
        // Mei here.
        assertEquals("Mei", report.mTvTargetName.getText().toString());
        report.findViewById(R.id.tv_reason_harass).performClick();
        report.mEtContent.setText("keeps bothering me");
        report.titleRightText.performClick();
        // Waits up to 50 `idle` rounds, each about 0.5 s, so about 25 s at most, for the post to
        // return and the screen to finish. The next assert fails if it never did.
        for (int i = 0; i < 50 && !report.isFinishing(); i++) idle();
        assertTrue(report.isFinishing());
        // `posted` gives the form fields of each post to that path in order, and index 0 is this
        // test's only report.
        Map<String, String> sent = backend.posted("/api/feedback").get(0);
        assertEquals(mei, sent.get("heUid"));
        // The report type must be this fixed value, the one that marks a report sent from a chat.
        assertEquals("聊天", sent.get("reportType"));
        assertEquals("keeps bothering me", sent.get("desc"));
        backend.stop();
    }

    /**
     * Five rounds of draining the main looper with 100 ms sleeps, about 0.5 s, a shorter wait than
     * the other tests use.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
