package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An invited user enters a love room: in Lin's room, Mei is invited by Lin to the love room Lin opened for Mo (its
 * owner) and her; a tap on Enter opens it, its header drawn with its name, its room socket joined (Mo, in it, hears her).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomLoveEnterTest {

    @Test
    public void invitedUserEntersLoveRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String linToken = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(linToken, "Night talk");
        String moToken = stage.account("13900000002", "Mo");
        String meiToken = stage.account("13900000004", "Mei");
        Map<String, Object> mo = Map.of("_id", stage.post("/api/getMyInfo", moToken).get("_id"), "nickname", "Mo");
        Map<String, Object> mei = Map.of("_id", stage.post("/api/getMyInfo", meiToken).get("_id"), "nickname", "Mei");
        stage.signIn(meiToken);
        stage.enter(roomId, "Night talk");

        // Lin's phone opens the love room for Mo and Mei and invites Mei; Mo's phone is in it.
        WebSocket lin = stage.join(linToken, roomId);
        String loveId = (String) stage.post("/api/createChatRoom", linToken, "ownerUid", (String) mo.get("_id"), "title", "Mo").get("roomId");
        List<String> moHeard = new CopyOnWriteArrayList<>();
        WebSocket moLove = new OkHttpClient().newWebSocket(new Request.Builder().url("http://127.0.0.1:" + stage.rooms.port()
                + "/v1/chatroom?roomid=" + loveId + "&token=" + moToken).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                moHeard.add(text);
            }
        });
        Map<String, Object> invite = Map.of("command", 10, "roomId", loveId, "users", new Gson().toJson(List.of(mo, mei)));
        lin.send(new Gson().toJson(Map.of("cmd", "sendMsgToUser", "userid", mei.get("_id"), "msgBody", invite)));
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(dialog.mTvContent) && RoomStage.drawn(dialog.mTvRight));
        RoomStage.shoot(dialog.mTvRight, "RoomLoveInviteDialog");
        dialog.mTvRight.performClick();

        // Lin's room is left (its screen ended, as the system ends a finished activity) and the love room opens.
        Application app = RuntimeEnvironment.getApplication();
        RoomStage.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        stage.entered.pause().stop().destroy();
        assertEquals(RoomLiveActivity.class.getName(), next.getComponent().getClassName());
        RoomLiveFragment love = Robolectric.buildActivity(RoomLiveActivity.class, next).setup().get().liveFragment;
        RoomStage.until(() -> love.headerHolder != null && "Mo".equals(love.headerHolder.mTvRoomName.getText().toString()));
        assertEquals("Mo", love.headerHolder.mTvRoomName.getText().toString());
        assertTrue(RoomStage.drawn(love.headerHolder.mTvRoomName));
        RoomStage.until(() -> moHeard.stream().anyMatch(f -> f.contains("\"joinRoom\"") && f.contains("Mei")));
        assertTrue(moHeard.stream().anyMatch(f -> f.contains("\"joinRoom\"") && f.contains("Mei")));
        RoomStage.shoot(love.getView(), "RoomLoveEnter");
        moLove.close(1000, "");
        lin.close(1000, "");
        stage.stop();
    }
}
