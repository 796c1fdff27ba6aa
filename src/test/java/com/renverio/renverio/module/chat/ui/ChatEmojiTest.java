package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * An emoji message in a private chat between friends: emoji picked on the chat's emoji panel go into the input at
 * the cursor, the panel's delete takes the last one back, and the panel's send sends the rest as a text message; Send and
 * Delete stand beside the grid, which keeps its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEmojiTest {

    @Test
    public void pickedEmojiAreSent() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000071", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000072", "Mei");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);

        chat.mIvInputEmoji.performClick();
        idle();
        assertTrue(chat.mIvInputEmoji.isSelected());
        EmojiPanelView panel = chat.mEmoticonPickerView.emojiPanel;
        RecyclerView grid = panel.mSystemView;
        List<View> emoji = Accounts.drawnRows(grid);
        // Send and Delete stand beside the grid, which keeps its rows of eight faces (two here).
        assertTrue(emoji.size() >= 16);
        assertTrue(Accounts.isDrawn(panel.mTvSend) && Accounts.isDrawn(panel.findViewById(com.renverio.cpdd.R.id.tv_delete)));
        emoji.get(0).performClick();
        String one = chat.mEtInput.getText().toString();
        emoji.get(1).performClick();
        String two = chat.mEtInput.getText().toString();
        assertTrue(two.length() > one.length() && two.startsWith(one) && !one.isEmpty());
        panel.findViewById(com.renverio.cpdd.R.id.tv_delete).performClick();
        assertEquals(one, chat.mEtInput.getText().toString());
        idle();

        panel.mTvSend.performClick();
        idle();
        assertEquals(1, delivered.size());
        assertEquals(MsgTypeEnum.text, delivered.get(0).getMsgType());
        assertEquals(one, delivered.get(0).getContent());
        assertEquals(MsgStatusEnum.success, delivered.get(0).getStatus());
        assertTrue(Accounts.draws(chat.mMessageListView, one));
        assertEquals("", chat.mEtInput.getText().toString());
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
