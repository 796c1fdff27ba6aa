package com.renverio.renverio.module.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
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

/**
 * Two users match for a chat: Lin taps match on the chat match screen and waits; Mei's phone starts a chat match too,
 * the two are paired and Lin's chat with Mei opens; neither waits any longer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchChatTest {

    @Test
    public void twoWaitingUsersReachTheChat() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000061", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000062", "Mei");
        Application app = RuntimeEnvironment.getApplication();

        // The chat tab's match, as it opens the screen; Lin taps match and waits.
        ARouter.getInstance().build("/chat/match").withString("EXTRA_MATCH_TYPE", "chat").navigation();
        MatchingActivity match = Robolectric.buildActivity(MatchingActivity.class, AppStart.settle(app)).setup().get();
        for (int i = 0; i < 50 && !match.mBtnMatch.isEnabled(); i++) Accounts.idle();
        match.mBtnMatch.performClick();
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        assertEquals("chat", backend.posted("/api/startMatch").get(0).get("type"));

        // Mei's phone matches for a chat: the two are paired, and Lin's chat with Mei opens.
        Accounts.post(backend, "/api/startMatch", (String) meiLogin.get("token"), "type", "chat");
        Intent next = AppStart.settle(app);
        assertEquals(ChatMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(meiLogin.get("userid"), next.getStringExtra("account"));
        assertTrue(match.isFinishing());
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, next).setup().get();
        assertTrue(Accounts.draws(chat.getWindow().getDecorView(), "Mei"));
        new File("target/screens").mkdirs();
        AppStart.shoot(chat.getWindow().getDecorView(), new File("target/screens", "MatchChat.png"));

        // Neither waits any longer: Kai, matching next, finds no one waiting.
        String kai = Accounts.account(backend, "13900000063", "Kai");
        assertEquals(1.0, Accounts.post(backend, "/api/startMatch", kai, "type", "chat").get("onlineUsers"));
        backend.stop();
    }
}
