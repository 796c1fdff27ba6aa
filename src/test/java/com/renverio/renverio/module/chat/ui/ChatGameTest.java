/*
 * Checks that the chat panel's dice and cycles buttons send custom IM messages only to a friend. A
 * signed-in user, one friend and one non-friend are set up on a local BackendServer, and an
 * observer on message status collects every message the IM reports. The chat with the non-friend
 * is opened first, and its dice tap must show a toast and report nothing. The chat with the friend
 * then takes a dice tap and a cycles tap, and their two messages are checked for type, session,
 * status and result range.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.nim.custom.CustomDiceAttachment;
import com.renverio.renverio.nim.custom.CustomRpsAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The chat panel's games: with someone not a friend the dice button is turned back; with a friend the dice button
 * sends a throw of 1 to 6 and the cycles button a rock-paper-scissors result of 0 to 2, each shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGameTest {

    @Test
    public void diceAndRpsAreSentToFriendOnly() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000071", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000072", "Mei");
        String mei = (String) meiLogin.get("userid");
        String yun = (String) SignedIn.register(backend, "13900000073", "Yun").get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        List<IMMessage> delivered = new ArrayList<>();
        // Each status report the IM makes is appended to this list; the size checks below expect
        // exactly one report per sent message.
        Observer<IMMessage> observer = delivered::add;
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);

        // Yun is no friend: the dice button says so and nothing goes out.
        NimEventHandler.openChat(yun);
        // openChat leads to an intent that AppStart.settle returns, and the chat activity is built
        // from that intent.
        ChatMessageActivity stranger = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        stranger.mIvInputDice.performClick();
        idle();
        // The toast has a custom view, so its text is read from the tv_msg_text view inside it; if
        // no toast was shown, this lookup fails the test.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("非好友不能使用此功能", toast.getText().toString());
        assertTrue(delivered.isEmpty());

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        chat.mIvInputDice.performClick();
        idle();
        chat.mIvInputCycles.performClick();
        idle();
        // There is one report per tap, so the dice message is at index 0 and the cycles message at
        // index 1, in click order.
        assertEquals(2, delivered.size());
        for (IMMessage sent : delivered) {
            assertEquals(MsgTypeEnum.custom, sent.getMsgType());
            assertEquals(mei, sent.getSessionId());
            assertEquals(MsgStatusEnum.success, sent.getStatus());
        }
        int dice = ((CustomDiceAttachment) delivered.get(0).getAttachment()).getResult();
        // The value is passed as the failure message, so a throw outside 1 to 6 shows what came
        // out.
        assertTrue(String.valueOf(dice), dice >= 1 && dice <= 6);
        int rps = ((CustomRpsAttachment) delivered.get(1).getAttachment()).getResult();
        assertTrue(String.valueOf(rps), rps >= 0 && rps <= 2);
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        // The last two drawn rows are the two games just sent. With 5 rows, subList(3, 5) gives
        // rows 3 and 4, and each must show its icon.
        for (View row : rows.subList(rows.size() - 2, rows.size())) assertTrue(row.findViewById(R.id.iv_icon).isShown());
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
