package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The owner leaves her voice room from its close button, which closes it: Mo's phone on a mic is told closeRoom and
 * the room counts no one. Then Mo is in the room on the app when Lin's phone closes it (the frame her app sent): his
 * room screen ends, and the room shown again in its place counts only him.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomCloseTest {

    @Test
    public void ownerClosesRoomForListeners() throws Exception {
        RoomStage stage = new RoomStage();
        String lin = stage.account("13900000001", "Lin");
        String mo = stage.account("13900000002", "Mo");
        String roomId = stage.openRoom(lin, "Night talk");
        stage.signIn(lin);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocket moPhone = new OkHttpClient().newWebSocket(new Request.Builder().url("http://127.0.0.1:" + stage.rooms.port()
                + "/v1/chatroom?roomid=" + roomId + "&token=" + mo).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                heard.add(text);
            }
        });
        moPhone.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        RoomStage.until(() -> room.headerHolder.mTvOnlineCount.getText().toString().equals("2人"));

        room.headerHolder.mIvClose.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomExitDialog);
        assertTrue(RoomStage.drawn(ShadowDialog.getLatestDialog().findViewById(R.id.layout_close)));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_close).performClick();
        RoomStage.until(() -> heard.stream().anyMatch(f -> f.contains("\"closeRoom\"")));
        assertTrue(heard.stream().anyMatch(f -> f.contains("\"closeRoom\"")));
        assertEquals(0, ((Number) stage.rooms.settings(roomId).get("onlineCount")).intValue());
        assertNull(stage.rooms.seat(roomId, "n_1").get("user"));
        moPhone.close(1000, "");

        // Mo in the room on the app; Lin's phone closes it as her app did.
        stage.entered.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        stage.signIn(mo);
        RoomLiveActivity screen = stage.enter(roomId, "Night talk");
        RoomLiveFragment listening = screen.liveFragment;
        WebSocket linPhone = stage.join(lin, roomId);
        RoomStage.until(() -> listening.headerHolder.mTvOnlineCount.getText().toString().equals("2人"));
        linPhone.send(new Gson().toJson(stage.rooms.received("closeRoom").get(0)));
        RoomStage.until(() -> screen.liveFragment != listening && screen.liveFragment.headerHolder != null
                && screen.liveFragment.headerHolder.mTvOnlineCount.getText().toString().equals("1人"));
        assertNotSame(listening, screen.liveFragment);
        assertTrue(!listening.isAdded() && RoomStage.drawn(screen.liveFragment.headerHolder.mTvOnlineCount));
        assertEquals("1人", screen.liveFragment.headerHolder.mTvOnlineCount.getText().toString());
        RoomStage.shoot(screen.liveFragment.getView(), "RoomClosedByOwner");
        linPhone.close(1000, "");
        stage.stop();
    }
}
