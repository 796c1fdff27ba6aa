/*
 * Checks voice messages in a private chat between two friends registered on a local BackendServer,
 * by calling the chat activity's recorder callback directly and feeding messages into LocalIm. A
 * recording that is too short only raises a toast. A finished one is sent to the friend as an
 * audio message and drawn. An incoming audio message is drawn with its length and unread dot until
 * a tap plays it. The local idle helper drains the main looper between steps so that queued UI
 * work lands before each assert.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A voice message in a private chat between friends: a recording too short is turned back; a finished recording
 * (the recorder's callback with its file) goes to the friend as an audio message and shows; a friend's voice shows
 * with its length and an unplayed dot, and a tap plays it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatVoiceTest {

    @Test
    public void recordedVoiceIsSentAndReceivedOneShown() throws Exception {
        BackendServer backend = new BackendServer();
        // SignedIn.start comes first: it points the app at this backend and signs the first
        // account in, so the chat below acts as that user.
        SignedIn.start(backend, "13900000031", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000032", "Mei");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();

        // openChat has to run before the activity is built, because the activity's intent is the
        // one AppStart.settle collects from the app afterwards.
        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        // The observer is registered only now, so it records only status changes from the steps
        // below; the single entry checked later is the sent voice.
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);
        RecyclerView list = chat.mMessageListView;
        // Baseline row count, used to show that a too-short recording adds no row.
        int before = Accounts.drawnRows(list).size();

        // Let go too soon: the code says so, nothing is sent.
        chat.recordCallback.onRecordTooShort();
        idle();
        // The app's toasts draw their text in their own tv_msg_text view, so the text is read from
        // that view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(chat.getString(R.string.record_voice_short), toast.getText().toString());
        assertTrue(delivered.isEmpty());
        assertEquals(before, Accounts.drawnRows(list).size());

        // A small file in the cache directory gives the finish callback a real, non-empty path.
        // The attachment's path is compared with it below.
        File voice = new File(app.getCacheDir(), "voice.mp3");
        Files.write(voice.toPath(), new byte[] {(byte) 0xff, (byte) 0xfb, (byte) 0x90, 0x64, 0, 0, 0, 0});
        // The duration is in milliseconds: 3200 here, which the attachment keeps unchanged.
        chat.recordCallback.onRecordFinish(voice.getPath(), 3200);
        idle();
        assertEquals(1, delivered.size());
        IMMessage sent = delivered.get(0);
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        assertEquals(mei, sent.getSessionId());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertEquals("[语音消息]", sent.getPushContent());
        assertEquals(voice.getPath(), ((AudioAttachment) sent.getAttachment()).getPath());
        assertEquals(3200, ((AudioAttachment) sent.getAttachment()).getDuration());
        List<View> rows = Accounts.drawnRows(list);
        // Rows show whole seconds, so 3200 ms is drawn as 3".
        assertEquals("3\"", ((TextView) rows.get(rows.size() - 1).findViewById(R.id.message_item_audio_duration)).getText().toString());
        // The sent message is also the last one stored for the P2P session.
        assertEquals(sent, LocalIm.INSTANCE.queryLastMessage(mei, SessionTypeEnum.P2P));

        // Mei's 3 s voice arrives in the open chat and shows last, unplayed; a tap plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        IMMessage fromMei = MessageBuilder.createAudioMessage(mei, SessionTypeEnum.P2P, voice, 3000);
        // Setting the sender to the friend makes the message incoming, so it is drawn on the left
        // with her portrait.
        fromMei.setFromAccount(mei);
        LocalIm.INSTANCE.receive(fromMei);
        idle();
        rows = Accounts.drawnRows(list);
        View row = rows.get(rows.size() - 1);
        assertTrue(row.findViewById(R.id.message_item_portrait_left).isShown());
        assertEquals("3\"", ((TextView) row.findViewById(R.id.message_item_audio_duration)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_item_audio_unread_indicator).getVisibility());
        // A tap on the bubble starts playback through MessageAudioControl and clears the unread
        // state checked below.
        row.findViewById(R.id.message_item_content).performClick();
        idle();
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(chat.getWindow().getDecorView(), new File(screens, "ChatVoice.png"));
        assertEquals(fromMei, MessageAudioControl.getInstance().getPlayingAudio());
        assertTrue(row.findViewById(R.id.message_item_audio_playing_animation).isSelected());
        assertEquals(View.GONE, row.findViewById(R.id.message_item_audio_unread_indicator).getVisibility());
        // Playing the message also marks it read in the local store.
        assertEquals(MsgStatusEnum.read, LocalIm.INSTANCE.queryLastMessage(mei, SessionTypeEnum.P2P).getStatus());
        backend.stop();
    }

    /**
     * Runs 20 rounds of looper idle, each followed by a 100 ms sleep, about 2 s in all. The sleep
     * lets background threads post their results, and the next idle then runs them.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
