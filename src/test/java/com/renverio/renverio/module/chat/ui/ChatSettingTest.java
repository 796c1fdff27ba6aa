/*
 * Receives a message from Mei, opens her chat, then its settings page, and works two rows that
 * each need a confirm dialog: clearing the history and joining the black list. Results are checked
 * against the local IM store, the still-open chat screen's drawn list, the friend service and the
 * stub backend's `/api/add2BlackList` post. The chat activity is kept alive while the settings
 * page is open, so the test can see the clear reach its list.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The private chat's settings, opened from its bar: they draw the other user; their drawn clear row empties the history and
 * their drawn black-list row, confirmed, puts the user on the black list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSettingTest {

    @Test
    public void clearHistoryFromSettings() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        String mei = (String) SignedIn.register(backend, "13900000002", "Mei").get("userid");
        IMMessage hello = MessageBuilder.createTextMessage(mei, SessionTypeEnum.P2P, "hello Lin");
        hello.setFromAccount(mei);
        // The message is received before the chat opens, so there is history for the clear row to
        // empty.
        LocalIm.INSTANCE.receive(hello);
        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class,
                AppStart.settle(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        // The other user's profile is loaded during `idle`, so the nickname is only set after it.
        assertEquals("Mei", chat.targetUserInfo.getNickname());

        chat.mIvBarMore.performClick();
        Intent intent = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(ChatSettingActivity.class.getName(), intent.getComponent().getClassName());
        ChatSettingActivity setting = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        // `drawn` returns the texts drawn in the view, which must be exactly Mei's nickname.
        assertEquals(List.of("Mei"), Accounts.drawn(setting.mTvUser));
        new File("target/screens").mkdirs();
        AppStart.shoot(setting.getWindow().getDecorView(), new File("target/screens", "ChatSetting.png"));

        assertTrue(Accounts.isDrawn(setting.mLayoutClearHistory));
        setting.mLayoutClearHistory.performClick();
        idle();
        // The latest dialog is the one the clear row just showed, and `tv_right` is the button
        // that carries out the action.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        idle();
        // The clear must empty both the IM store's session and the rows the open chat screen
        // draws.
        assertTrue(LocalIm.INSTANCE.session(mei, SessionTypeEnum.P2P).isEmpty());
        assertTrue(Accounts.drawnRows(chat.mMessageListView).isEmpty());

        // Before joining, the black-list row draws the join label; after the confirm at 238 it
        // must draw the remove label.
        assertEquals(List.of(setting.getString(R.string.black_list_join)), Accounts.drawn(setting.mLayoutBlack));
        setting.mLayoutBlack.performClick();
        idle();
        // The checks below run with no `idle` after this click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(Accounts.draws(setting.mLayoutBlack, setting.getString(R.string.black_list_remove)));
        assertTrue(NIMSDK.getFriendService().isInBlackList(mei));
        assertEquals(mei, backend.posted("/api/add2BlackList").get(0).get("userid"));
        backend.stop();
    }

    /**
     * Twenty rounds of draining the main looper with 100 ms real sleeps, about 2 s, so background
     * replies get posted back and run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
