/*
 * Shares Mei's voice trend to Lin as a custom IM audio card and follows it into
 * TrendVoiceHomeActivity. Mei's two voice trends, dt1 and dt2, are posted to the backend with her
 * token. A CustomShareAttachment for dt1 is checked to survive a JSON round trip, then received
 * into the chat with Mei. Tapping the card's content must start the voice home. The voice home's
 * pager must show one full-height page on dt1 and move currentTrend to dt2 after paging.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.room.ui.RoomStage;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.nim.custom.CustomAttachParser;
import com.renverio.renverio.nim.custom.CustomShareAttachment;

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

/** Mei's voice trend shared to Lin as an audio card: a tap on the card opens the trend voice home on it, and it pages to her next voice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendVoiceHomeTest {

    @Test
    public void audioCardOpensVoiceHome() throws Exception {
        BackendServer backend = new BackendServer();
        // SignedIn.start sets up Lin for the app; Mei is only registered, and her login map
        // supplies her userid and token.
        SignedIn.start(backend, "13900000101", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000102", "Mei");
        String mei = (String) meiLogin.get("userid");
        // Each post carries a voice file and its length in seconds; the first becomes dt1 and the
        // second dt2.
        Accounts.post(backend, "/api/newDongtai", (String) meiLogin.get("token"), "content", "first voice", "voice", "mei1.mp3", "voiceSeconds", "12");
        Accounts.post(backend, "/api/newDongtai", (String) meiLogin.get("token"), "content", "second voice", "voice", "mei2.mp3", "voiceSeconds", "15");
        Application app = RuntimeEnvironment.getApplication();

        // Mei shares her first voice to Lin, as the voice home's share does.
        CustomShareAttachment card = new CustomShareAttachment();
        // "audioCard" is the type checked after parsing and the one the tap opens on.
        card.setType("audioCard");
        card.setId("dt1");
        card.setAvatar("head/1.png");
        card.setTitle("first voice");
        card.setDes("Mei");
        // Lin's side rebuilds the card from its JSON, where the unset name, sid and room keys are absent.
        assertEquals("audioCard", ((CustomShareAttachment) new CustomAttachParser().parse(card.toJson(true))).getType());
        IMMessage message = MessageBuilder.createCustomMessage(mei, SessionTypeEnum.P2P, card);
        // The sender is set to Mei so the row reads as coming from her.
        message.setFromAccount(mei);
        // receive puts the message into the local IM store, where the chat list loads it.
        LocalIm.INSTANCE.receive(message);

        NimEventHandler.openChat(mei);
        // settle returns the intent that openChat started, so the chat opens on Mei.
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        RoomStage.until(() -> !Accounts.drawnRows(chat.mMessageListView).isEmpty());
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        // The last drawn row is taken as the card, the newest message.
        View row = rows.get(rows.size() - 1);
        View content = row.findViewById(R.id.message_item_content);
        assertTrue(Accounts.isDrawn(content));
        content.performClick();
        // The intent the tap started, checked to target the voice home.
        Intent toHome = AppStart.settle(app);
        assertEquals(TrendVoiceHomeActivity.class.getName(), toHome.getComponent().getClassName());

        TrendVoiceHomeActivity home = Robolectric.buildActivity(TrendVoiceHomeActivity.class, toHome).setup().get();
        // The pager's first child, cast to RecyclerView, holds the page rows.
        RecyclerView pages = (RecyclerView) home.mViewPage.getChildAt(0);
        // Waits until the trend has loaded and a page row is drawn.
        RoomStage.until(() -> home.currentTrend != null && !Accounts.drawnRows(pages).isEmpty());
        assertEquals("dt1", home.currentTrend.get_id());
        assertEquals(1, Accounts.drawnRows(pages).size());
        // A single row that is as tall as the pager shows each voice fills a whole page.
        assertEquals(home.mViewPage.getHeight(), Accounts.drawnRows(pages).get(0).getHeight());

        // Paged on: Mei's second voice.
        home.mViewPage.setCurrentItem(1);
        // Paging loads the next trend asynchronously, so the test waits for dt2.
        RoomStage.until(() -> home.currentTrend != null && "dt2".equals(home.currentTrend.get_id()));
        assertEquals("dt2", home.currentTrend.get_id());
        assertTrue(Accounts.isDrawn(pages.findViewHolderForAdapterPosition(1).itemView));
        new File("target/screens").mkdirs();
        AppStart.shoot(home.getWindow().getDecorView(), new File("target/screens", "TrendVoiceHome.png"));
        backend.stop();
    }
}
