/*
 * Drives the main screen under Robolectric against a stub backend: a signed-in user gets a P2P
 * text message through the local IM, and the test checks that the recent-chat list puts that
 * session first with its text and nickname. A touch on that row must then start the chat screen
 * for the sender. The message reaches `recent.items` and the RecyclerView only through posted
 * main-looper work, so the looper is idled after each step before views are read. A screenshot of
 * the tab is written under `target/screens`.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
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

/** The main screen's message tab lists the session of a message that arrives through the IM; a tap opens its chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatRecentTest {

    @Test
    public void arrivingMessageShowsItsSession() throws Exception {
        BackendServer backend = new BackendServer();
        // `start` signs Lin in and returns the intent the main screen is built with. `register`
        // only creates Mei's account, and her IM account id is read from the returned login map.
        Intent intent = SignedIn.start(backend, "13900000001", "Lin");
        String mei = (String) SignedIn.register(backend, "13900000002", "Mei").get("userid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Switching to the chat tab creates `MainChatFragment` and its recent list. `idle` lets
        // that load finish before the fragment is fetched from `fragments`.
        main.mLayoutChat.performClick();
        idle();
        ChatRecentFragment recent = ((MainChatFragment) main.fragments.get(MainActivity.TAB_CHAT)).recentFragment;
        // The login put the service account's welcome in the list.
        int before = recent.items.size();

        IMMessage hello = MessageBuilder.createTextMessage(mei, SessionTypeEnum.P2P, "hello Lin");
        // The message is built for Mei's P2P session, and the from-account marks it as hers, so it
        // shows as her message in her own session.
        hello.setFromAccount(mei);
        LocalIm.INSTANCE.receive(hello);
        idle();

        // The chat tab draws Mei's session on top of the welcome's, with her message.
        RecyclerView list = recent.mRvChat;
        assertEquals(mei, recent.items.get(0).getContactId());
        assertEquals(before + 1, list.getChildCount());
        assertTrue(Accounts.isDrawn(list.getChildAt(0)) && Accounts.isDrawn(list.getChildAt(before)));
        TextView message = list.getChildAt(0).findViewById(R.id.tv_message);
        assertEquals("hello Lin", message.getText().toString());
        assertEquals("Mei", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());
        assertTrue(Accounts.isDrawn(message));
        new File("target/screens").mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainChatTab.png"));

        // A tap on the session opens its chat.
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The row is touched one pixel inside its top-left corner. Down and up share one down time
        // and are 50 ms apart, so the pair reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        // `settle` returns the intent of the activity the app started, which is checked here for
        // its class and its "account" extra.
        Intent chat = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(mei, chat.getStringExtra("account"));
        backend.stop();
    }

    /**
     * Twenty rounds of draining the main looper with 100 ms real sleeps, about 2 s in all, give
     * background work time to post results back so they run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
