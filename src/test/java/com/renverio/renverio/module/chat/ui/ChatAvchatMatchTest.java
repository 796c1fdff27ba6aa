package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.trend.Accounts;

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
 * A voice match call with a stranger, opened as the match notice opens it: the call screen's friend request goes to
 * the peer through the IM, and the peer's acceptance makes the two friends; the truth game of its more menu draws a
 * topic from the backend and shows it in the call's chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatAvchatMatchTest {

    @Test
    public void matchCallAsksFriendshipAndDrawsTopic() throws Exception {
        BackendServer backend = new BackendServer();
        backend.addChatTopic("truth", "What made you laugh today?");
        SignedIn.start(backend, "13900000051", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000052", "Mei");
        String mei = (String) meiLogin.get("userid");
        String lin = UserDataManager.getInstance().getUserInfo().get_id();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // A voice match with Mei opens the call screen as the match notice does; Mei answers.
        App.getInstance().startMatchCall(mei, false);
        ChatAvchatActivity avchat = Robolectric.buildActivity(ChatAvchatActivity.class, AppStart.settle(app)).setup().get();
        idle();
        CustomNotification answer = new CustomNotification();
        answer.setSessionId(lin);
        answer.setSessionType(SessionTypeEnum.P2P);
        answer.setFromAccount(mei);
        answer.setContent("{\"action\":\"clientCall\",\"state\":16,\"type\":\"match\"}");
        LocalIm.INSTANCE.receiveNotification(answer);
        idle();

        // Not friends: the friend request goes to Mei through the IM; Mei's acceptance makes them friends.
        assertTrue(Accounts.isDrawn(avchat.mTvChatApplyFriend));
        avchat.mTvChatApplyFriend.performClick();
        idle();
        List<CustomNotification> sent = LocalIm.INSTANCE.sentNotifications;
        JSONObject request = new JSONObject(sent.get(sent.size() - 1).getContent());
        assertEquals("friend", request.getString("type"));
        Accounts.post(backend, "/api/acceptMakeFriend", (String) meiLogin.get("token"), "_id", request.getString("content"));
        List<?> friends = (List<?>) Accounts.post(backend, "/api/getMyFriends", AppPrefs.getInstance().getToken()).get("list");
        assertEquals(mei, ((Map<?, ?>) friends.get(0)).get("_id"));

        // The truth game of the call's more menu draws a topic and shows it in the call's chat.
        avchat.mBtnAudioOnlineMore.performClick();
        idle();
        View truth = avchat.functionPopup.getContentView().findViewById(R.id.layout_truth);
        assertTrue(Accounts.isDrawn(truth));
        truth.performClick();
        assertTrue(Accounts.draws(avchat.mRvChat, "“What made you laugh today?”"));
        new File("target/screens").mkdirs();
        AppStart.shoot(avchat.getWindow().getDecorView(), new File("target/screens", "ChatAvchatMatch.png"));
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
