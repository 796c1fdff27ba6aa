/*
 * Checks the unread badge on the main screen's messages tab. Lin is signed in and Mei is
 * registered. Two text messages from Mei are then fed to LocalIm while the home tab is shown. The
 * badge must come up laid out and reading "2". The test then opens the messages tab and taps the
 * first session with real touch events, which must start Mei's chat. It runs the chat's lifecycle
 * between stopping and restarting the main screen, and the badge must then be hidden.
 */
package com.renverio.renverio.module.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The main screen's messages tab shows the unread count of the messages that arrive through the IM, also while the home
 * tab is shown and the messages tab was never opened; reading them hides it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainChatUnreadTest {

    @Test
    public void unreadCountShowsUntilRead() throws Exception {
        BackendServer backend = new BackendServer();
        Application app = RuntimeEnvironment.getApplication();
        // SignedIn.start returns the intent the main screen is built from.
        Intent intent = SignedIn.start(backend, "13900000001", "Lin");
        String mei = (String) SignedIn.register(backend, "13900000002", "Mei").get("userid");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = screen.get();
        // Twenty idles let the screen settle, so a hidden badge here is not just a screen still
        // loading.
        for (int i = 0; i < 20; i++) Accounts.idle();
        assertFalse(main.mTvChatUnreadCount.isShown());

        for (String text : new String[] {"hello Lin", "are you there"}) {
            IMMessage message = MessageBuilder.createTextMessage(mei, SessionTypeEnum.P2P, text);
            // The sender is set to Mei so the message arrives as one sent by Mei rather than one
            // Lin sent.
            message.setFromAccount(mei);
            LocalIm.INSTANCE.receive(message);
        }
        // Up to 100 idles, until the badge text reads "2", one for each message.
        for (int i = 0; i < 100 && !"2".equals(main.mTvChatUnreadCount.getText().toString()); i++) Accounts.idle();
        // isShown and a width above 0 together show the badge is actually laid out, not just
        // marked visible.
        assertTrue(main.mTvChatUnreadCount.isShown() && main.mTvChatUnreadCount.getWidth() > 0);
        assertEquals("2", main.mTvChatUnreadCount.getText().toString());
        assertEquals(MainActivity.TAB_HOME, main.mVpMain.getCurrentItem());
        new File("target/screens").mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainChatUnread.png"));

        // The session tapped on the messages tab opens its chat; back from it, the count is gone.
        main.mLayoutChat.performClick();
        // The list lives in the recent fragment inside the chat tab's fragment, at index TAB_CHAT.
        RecyclerView list = ((MainChatFragment) main.fragments.get(MainActivity.TAB_CHAT)).recentFragment.mRvChat;
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) Accounts.idle();
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Down and up share the down time and hit the row 1 px inside its corner, 50 ms apart, so
        // the tap goes through the list's touch handling as a finger's would.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        Intent chat = AppStart.settle(app);
        assertEquals(mei, chat.getStringExtra("account"));
        // The order copies leaving the main screen for the chat and coming back: main stops, the
        // chat runs start to end, then main restarts and resumes.
        screen.pause().stop();
        Robolectric.buildActivity(ChatMessageActivity.class, chat).setup().pause().stop().destroy();
        screen.restart().resume();
        // Polls up to 100 idles for the badge to hide after main resumes.
        for (int i = 0; i < 100 && main.mTvChatUnreadCount.isShown(); i++) Accounts.idle();
        assertFalse(main.mTvChatUnreadCount.isShown());
        backend.stop();
    }
}
