package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A private chat opened as the app opens one: the session's history shows, an empty input is turned back, and a
 * typed text is sent through the IM to its observers and shown in the list. Once the other user, no friend, refuses
 * strangers' messages, the chat says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatMessageTest {

    @Test
    public void typedTextIsSentAndShown() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000002", "Mei");
        String mei = (String) meiLogin.get("userid");
        IMMessage hello = MessageBuilder.createTextMessage(mei, SessionTypeEnum.P2P, "hello Lin");
        hello.setFromAccount(mei);
        LocalIm.INSTANCE.receive(hello);

        NimEventHandler.openChat(mei);
        Intent intent = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(ChatMessageActivity.class.getName(), intent.getComponent().getClassName());
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, intent).setup().get();
        idle();
        // Mei's message is drawn in the chat.
        assertNotNull(drawnRow(chat.mMessageListView, "hello Lin"));
        assertTrue(Accounts.isDrawn(chat.mEtInput) && Accounts.isDrawn(chat.mIvInputSend));

        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);
        int stored = LocalIm.INSTANCE.session(mei, SessionTypeEnum.P2P).size();

        // Nothing typed: the code says so and sends nothing.
        chat.mIvInputSend.performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请输入内容", toast.getText().toString());
        assertTrue(delivered.isEmpty());
        assertEquals(stored, LocalIm.INSTANCE.session(mei, SessionTypeEnum.P2P).size());

        chat.mEtInput.setText("hi Mei");
        chat.mIvInputSend.performClick();
        idle();
        assertEquals(1, delivered.size());
        assertEquals("hi Mei", delivered.get(0).getContent());
        assertEquals(MsgStatusEnum.success, delivered.get(0).getStatus());
        assertEquals(stored + 1, LocalIm.INSTANCE.session(mei, SessionTypeEnum.P2P).size());
        assertEquals("", chat.mEtInput.getText().toString());
        // Both messages are drawn, the new one under Mei's.
        View sent = drawnRow(chat.mMessageListView, "hi Mei");
        View received = drawnRow(chat.mMessageListView, "hello Lin");
        assertTrue(sent != null && received != null && sent.getTop() > received.getTop());
        new File("target/screens").mkdirs();
        AppStart.shoot(chat.getWindow().getDecorView(), new File("target/screens", "ChatMessage.png"));

        // Mei, no friend of Lin's, turns on refusing strangers' messages: the chat opened again says so in its limit dialog.
        Accounts.post(backend, "/api/saveSetting", (String) meiLogin.get("token"), "setting", "{\"rejectStrangerMsg\":true}");
        Robolectric.buildActivity(ChatMessageActivity.class, intent).setup();
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof ChatLimitDialog); i++) Accounts.idle();
        ChatLimitDialog limit = (ChatLimitDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.isDrawn(limit.mTvTitle));
        assertEquals("ta设置了拒绝接收陌生人消息", limit.mTvTitle.getText().toString());
        backend.stop();
    }

    /** The row that the list draws with this text, or null. */
    private static View drawnRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() && Accounts.isDrawn(found.get(0))) return list.getChildAt(i);
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
