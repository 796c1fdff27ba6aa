package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.chat.input.listeners.NimEventHandler;
import app.common.manager.UserDataManager;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A voice call from a private chat with a friend: the chat's call button invites the friend through the IM and opens
 * the call screen calling out; the friend's answer puts both in the RTC room; hanging up tells the friend, leaves
 * the room, reports the call to the backend and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAvchatTest {

    @Test
    public void callFromChatIsAnsweredAndHungUp() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000051", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000052", "Mei");
        String mei = (String) meiLogin.get("userid");
        String lin = UserDataManager.getInstance().getUserInfo().get_id();
        // The two users follow each other, so the chat's call button calls a friend.
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        NimEventHandler.openChat(mei);
        // openChat only asks the app to start the chat; settle returns the intent it started,
        // which builds the real activity.
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<CustomNotification> sent = LocalIm.INSTANCE.sentNotifications;
        // Cleared so the invite is at index 0 and later last entries belong to this call.
        sent.clear();

        chat.mIvInputCallAudio.performClick();
        Intent call = AppStart.settle(app);
        assertEquals(ChatAvchatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(mei, sent.get(0).getSessionId());
        // The call button sends the invite itself, with state 11, before the call screen is even
        // built.
        assertEquals(11, new JSONObject(sent.get(0).getContent()).getInt("state"));

        ChatAvchatActivity avchat = Robolectric.buildActivity(ChatAvchatActivity.class, call).setup().get();
        idle();
        // Calling: only the calling controls are drawn.
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_audio_call_cancel)) && Accounts.isDrawn(avchat.mTvReceiveUserName));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_audio_online_hangup)) || Accounts.isDrawn(avchat.findViewById(R.id.btn_audio_receive_accept)));
        TRTCCloud trtc = avchat.trtcCloud;
        // Calling out does not enter the RTC room; only the answer does.
        assertFalse(trtc.isInRoom());

        // Mei answers.
        CustomNotification answer = new CustomNotification();
        answer.setSessionId(lin);
        answer.setSessionType(SessionTypeEnum.P2P);
        answer.setFromAccount(mei);
        // State 16 is the answer, the same value the app sends when it accepts an incoming call.
        answer.setContent("{\"action\":\"clientCall\",\"state\":16,\"type\":\"normal\"}");
        LocalIm.INSTANCE.receiveNotification(answer);
        idle();
        // Answered: the call's controls and its chat replace the calling ones.
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_audio_online_hangup)) && Accounts.isDrawn(avchat.mRvChat));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_audio_call_cancel)));
        assertTrue(trtc.isInRoom());

        avchat.findViewById(R.id.btn_audio_online_hangup).performClick();
        idle();
        CustomNotification hangup = sent.get(sent.size() - 1);
        assertEquals(mei, hangup.getSessionId());
        assertEquals(14, new JSONObject(hangup.getContent()).getInt("state"));
        assertFalse(trtc.isInRoom());
        assertTrue(avchat.isFinishing());
        // posted returns the forms the backend received on that path. There is exactly one report,
        // with Lin as both first user and ender because Lin called and hung up, and callFrom is
        // chat for a call started from the chat.
        List<Map<String, String>> ended = backend.posted("/api/onVoiceMatchCallEnd");
        assertEquals(1, ended.size());
        assertEquals(lin, ended.get(0).get("user1Uid"));
        assertEquals(mei, ended.get(0).get("user2Uid"));
        assertEquals(lin, ended.get(0).get("endByUid"));
        assertEquals("chat", ended.get(0).get("callFrom"));
        backend.stop();
    }

    /**
     * The same two-second settle as in the other call tests: the main looper runs twenty times,
     * 100 ms apart, so backend and IM replies land before the asserts.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
