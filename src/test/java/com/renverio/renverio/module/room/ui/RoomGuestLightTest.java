package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatIyatoView;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * A guest on a blind-date room's mic keeps her light when the owner moves the date on, and is asked again at the
 * next stage; the goddess turns her light off meanwhile and the date ends without a match: her light card closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGuestLightTest {

    @Test
    public void guestKeepsLightUntilDateFails() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String kaiToken = stage.account("13900000003", "Kai");
        String roomId = (String) stage.post("/api/openRoomLive", token, "type", "iyato", "title", "Blind date").get("roomid");
        WebSocket lin = stage.join(token, roomId);
        RoomStage.until(() -> stage.rooms.settings(roomId) != null);
        WebSocket kai = stage.join(kaiToken, roomId);
        kai.send("{\"cmd\":\"takeASeat\",\"pos\":\"god\"}");
        // A male god's date: the guests are women.
        String meiToken = stage.account("13900000002", "Mei");
        stage.post("/api/setMyInfo", meiToken, "sex", "0");
        stage.signIn(meiToken);
        RoomLiveFragment room = stage.enter(roomId, "Blind date").liveFragment;
        RoomStage.until(() -> room.godSeat.getUser() != null);
        RoomLiveHeaderIyatoHolder header = (RoomLiveHeaderIyatoHolder) room.headerHolder;
        RoomStage.until(() -> RoomStage.drawn(header.mIyatoSeatMaster.mTvIyatoNickName));
        assertEquals("Kai", header.mIyatoSeatMaster.mTvIyatoNickName.getText().toString());

        // Mei takes the first guest mic; the owner starts and moves on to stage 2: she is asked about her light.
        room.mSeatGroupView.findSeatView(1).performClick();
        RoomStage.until(() -> room.getSeatByPos("n_1").getUser() != null);
        assertTrue(RoomStage.drawn(((SeatIyatoView) room.mSeatGroupView.findSeatView(1)).mIvSeatUser));
        String meiId = room.getSeatByPos("n_1").getUserId();
        lin.send("{\"cmd\":\"blindDateNextStep\"}");
        lin.send("{\"cmd\":\"blindDateNextStep\"}");
        RoomStage.until(() -> room.iyatoGuestLightDialog != null && room.iyatoGuestLightDialog.isShowing());
        RoomIyatoGuestLightDialog light = room.iyatoGuestLightDialog;
        assertEquals(2, room.roomInfo.getBlindDateCurrentStage().intValue());
        // Keep is chosen at first: OK keeps the light for the stage behind.
        assertTrue(RoomStage.drawn(light.mLayoutKeep) && RoomStage.drawn(light.mBtnOk));
        light.mBtnOk.performClick();
        RoomStage.until(() -> "1_1".equals(room.getSeatByPos("n_1").getIyatoState()));
        Map<String, Object> kept = stage.rooms.received("blindDateLightDecision").get(0);
        assertEquals(meiId, kept.get("userid"));
        assertEquals(1, ((Number) kept.get("light")).intValue());
        assertEquals("n_1", kept.get("pos"));

        // Stage 3 asks again; unanswered, the owner goes to 4, the goddess turns Mei's light off and the date ends.
        lin.send("{\"cmd\":\"blindDateNextStep\"}");
        RoomStage.until(() -> light.isShowing());
        lin.send("{\"cmd\":\"blindDateNextStep\"}");
        RoomStage.until(() -> room.roomInfo.getBlindDateCurrentStage() == 4);
        kai.send("{\"cmd\":\"blindDateLightDecision\",\"userid\":\"" + meiId + "\",\"light\":0,\"pos\":\"n_1\",\"stage\":4}");
        RoomStage.until(() -> room.getSeatByPos("n_1").isIyatoLightLeave());
        lin.send("{\"cmd\":\"blindDateNextStep\"}");
        RoomStage.until(() -> room.roomInfo.getBlindDateCurrentStage() == 0);
        assertEquals(0, ((Number) stage.rooms.settings(roomId).get("blindDateCurrentStage")).intValue());
        assertFalse(light.isShowing());
        lin.close(1000, "");
        kai.close(1000, "");
        stage.stop();
    }
}
