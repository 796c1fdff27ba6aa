/*
 * Places a video call from a chat and walks it through calling, answered and hung-up states.
 * Signalling goes by custom notifications: the test reads the ones the app sent from
 * `LocalIm.sentNotifications`, and injects Mei's answer with `receiveNotification`. Each stage
 * checks which call controls are drawn, where the local video view sits and whether `TRTCCloud` is
 * in its room. At the end it checks the call record message left in Mei's session.
 */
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
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.module.trend.Accounts;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONObject;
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

/**
 * A video call from a private chat: the panel's video-call button opens the call screen on its video layout with
 * the own camera's preview; the friend's answer puts both in the RTC room; the video hang-up ends it and leaves a
 * video-call record in the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatVideoCallTest {

    @Test
    public void videoCallFromChatIsAnsweredAndHungUp() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000101", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000102", "Mei");
        String mei = (String) meiLogin.get("userid");
        // Lin's own user id is needed as the answer's session id, since from Mei's side the
        // session is Lin's.
        String lin = UserDataManager.getInstance().getUserInfo().get_id();
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted, so the call screen can use the camera and microphone
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // Sent notifications are read from this live list. Clearing it after the chat opens makes
        // index 0 the call's first notification.
        List<CustomNotification> sent = LocalIm.INSTANCE.sentNotifications;
        sent.clear();

        chat.mIvInputCallVideo.performClick();
        Intent call = AppStart.settle(app);
        assertEquals(ChatAvchatActivity.class.getName(), call.getComponent().getClassName());
        // The default of true means a missing extra fails too, so `IS_AUDIO` must be set to false.
        assertFalse(call.getBooleanExtra("IS_AUDIO", true));
        assertEquals(mei, sent.get(0).getSessionId());
        // Starting the call sends Mei a notification whose `state` is 15.
        assertEquals(15, new JSONObject(sent.get(0).getContent()).getInt("state"));

        ChatAvchatActivity avchat = Robolectric.buildActivity(ChatAvchatActivity.class, call).setup().get();
        idle();
        // Calling: only the calling controls are drawn, over the own camera's view.
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_call_cancel)));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_online_switch_hangup)) || Accounts.isDrawn(avchat.findViewById(R.id.btn_video_receive_accept)));
        // While calling, the local camera view must be the first child of the big video container.
        assertEquals(avchat.localVideoView, avchat.mContainerVideoViewBig.getChildAt(0));
        // The RTC client is kept here so its room state can still be read after the screen
        // finishes.
        TRTCCloud trtc = avchat.trtcCloud;

        CustomNotification answer = new CustomNotification();
        answer.setSessionId(lin);
        answer.setSessionType(SessionTypeEnum.P2P);
        answer.setFromAccount(mei);
        // Mei's answer is a `clientCall` notification with `state` 16, which must move the screen
        // from calling to online.
        answer.setContent("{\"action\":\"clientCall\",\"state\":16,\"type\":\"normal\"}");
        LocalIm.INSTANCE.receiveNotification(answer);
        idle();
        // Answered: the call's controls replace the calling ones.
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_online_switch_hangup)) && Accounts.isDrawn(avchat.mTvVideoOnlineTimer));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_call_cancel)));
        new File("target/screens").mkdirs();
        // The online stage is drawn to a screenshot under `target/screens`.
        AppStart.shoot(avchat.getWindow().getDecorView(), new File("target/screens", "ChatVideoCallOnline.png"));
        assertTrue(trtc.isInRoom());

        avchat.findViewById(R.id.btn_video_online_switch_hangup).performClick();
        idle();
        // The hang-up must send a notification with `state` 14, read as the newest in the list,
        // and must leave the RTC room.
        assertEquals(14, new JSONObject(sent.get(sent.size() - 1).getContent()).getInt("state"));
        assertFalse(trtc.isInRoom());
        assertTrue(avchat.isFinishing());
        // The caller's record of the call goes into the chat.
        IMMessage record = LocalIm.INSTANCE.queryLastMessage(mei, SessionTypeEnum.P2P);
        assertEquals("[视频电话]", record.getPushContent());
        assertEquals("video", ((CustomAvchatAttachment) record.getAttachment()).getType());
        backend.stop();
    }

    /**
     * Twenty rounds of draining the main looper with 100 ms real sleeps, about 2 s, so
     * notifications and RTC callbacks get posted back and run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
