package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.common.manager.UserDataManager;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A video call from a friend: the IM's invite opens the call screen ringing in; accepting answers the friend and
 * enters the RTC room; when the friend hangs up the room is left and the end dialog offers to report the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAvchatReceiveTest {

    @Test
    public void friendsVideoCallIsAcceptedUntilTheyHangUp() throws Exception {
        BackendServer backend = new BackendServer();
        // The returned intent opens the main screen further down; Befriend then makes the two
        // users follow each other, so the call below comes from a friend.
        Intent main = SignedIn.start(backend, "13900000081", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000082", "Mei");
        String mei = (String) meiLogin.get("userid");
        String lin = UserDataManager.getInstance().getUserInfo().get_id();
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(com.renverio.renverio.module.main.ui.MainActivity.class, main).setup();
        idle();
        List<CustomNotification> sent = LocalIm.INSTANCE.sentNotifications;
        // Cleared after setup, so later reads of the list's last entry see only this call's
        // notifications.
        sent.clear();

        // An invite (state 15) stamped with the current time in seconds; settle then yields the
        // intent the app started for it.
        LocalIm.INSTANCE.receiveNotification(fromMei(lin, mei, 15, System.currentTimeMillis() / 1000));
        Intent call = AppStart.settle(app);
        assertEquals(ChatAvchatActivity.class.getName(), call.getComponent().getClassName());
        ChatAvchatActivity avchat = Robolectric.buildActivity(ChatAvchatActivity.class, call).setup().get();
        idle();
        // Ringing in: only the answering controls are drawn.
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_receive_accept)) && Accounts.isDrawn(avchat.findViewById(R.id.btn_video_receive_reject)));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_call_cancel)) || Accounts.isDrawn(avchat.findViewById(R.id.btn_video_online_switch_hangup)));
        // Taken before accepting, because the activity finishes later and this same instance must
        // show that the room was left.
        TRTCCloud trtc = avchat.trtcCloud;

        avchat.findViewById(R.id.btn_video_receive_accept).performClick();
        idle();
        CustomNotification accept = sent.get(sent.size() - 1);
        assertEquals(mei, accept.getSessionId());
        // Accepting answers Mei with state 16, the same state a peer's answer carries in the
        // outgoing-call test.
        assertEquals(16, new JSONObject(accept.getContent()).getInt("state"));
        assertTrue(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_online_switch_hangup)));
        assertFalse(Accounts.isDrawn(avchat.findViewById(R.id.btn_video_receive_accept)));
        assertTrue(trtc.isInRoom());

        // Mei hangs up after a while.
        LocalIm.INSTANCE.receiveNotification(fromMei(lin, mei, 14, 0));
        idle();
        assertFalse(trtc.isInRoom());
        // The end dialog is the latest one shown; its left button opens the report screen for the
        // caller and finishes the call screen.
        Dialog ended = ShadowDialog.getLatestDialog();
        assertTrue(ended.isShowing());
        ended.findViewById(R.id.tv_left).performClick();
        Intent report = AppStart.settle(app);
        assertEquals(UserReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(mei, report.getStringExtra("EXTRA_USER_REPORT_TARGET_ID"));
        assertEquals("Mei", report.getStringExtra("EXTRA_USER_REPORT_TARGET_NAME"));
        assertTrue(avchat.isFinishing());

        // Mei calls again, the invite written as ChatNotifier.sendCallNotification writes it: without beginCallTime.
        CustomNotification again = fromMei(lin, mei, 15, 0);
        again.setContent("{\"action\":\"clientCall\",\"state\":15,\"type\":\"normal\"}");
        LocalIm.INSTANCE.receiveNotification(again);
        assertEquals(ChatAvchatActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());
        backend.stop();
    }

    /**
     * Builds a P2P notification from Mei to Lin's session that carries a clientCall action with
     * the given state; beginCallTime is always written, so the last invite overwrites the content
     * to leave it out.
     */
    private static CustomNotification fromMei(String lin, String mei, int state, long beginCallTime) throws Exception {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(lin);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(mei);
        notification.setContent(new JSONObject().put("action", "clientCall").put("state", state).put("type", "normal")
                .put("beginCallTime", beginCallTime).toString());
        return notification;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
