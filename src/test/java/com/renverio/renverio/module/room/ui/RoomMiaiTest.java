/*
 * Runs one speed-date round in a marry room, with the owner on the app and two guests as raw room
 * sockets that take seats n_1 and n_2 and make choices. The step button on the seat layout moves
 * the round on; the next helper clicks it and confirms the dialog, then waits for the dialog to
 * close. The checks read both the client's seats and room info and the room server's settings.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiView;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner of a speed-date room runs a round from its step button: with one guest it can't start, with two it goes
 * through communication and choice; the guests choose each other, and on announce the hand-in-hand dialog shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMiaiTest {

    @Test
    public void guestsMatchedInRound() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String meiToken = stage.account("13900000002", "Mei");
        String kaiToken = stage.account("13900000003", "Kai");
        // A room of type marry gives a SeatMiaiLayout, cast just below.
        String roomId = (String) stage.post("/api/openRoomLive", token, "type", "marry", "title", "Speed date").get("roomid");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Speed date").liveFragment;
        SeatMiaiLayout seats = (SeatMiaiLayout) room.mSeatGroupView.getLayout();
        RoomStage.until(() -> RoomStage.drawn(seats.mTvNextStep));
        assertTrue(RoomStage.drawn(seats.mTvNextStep));
        assertEquals("开始游戏", seats.mTvNextStep.getText().toString());

        WebSocket mei = stage.join(meiToken, roomId);
        mei.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        RoomStage.until(() -> room.getSeatByPos("n_1").getUser() != null);
        String meiId = room.getSeatByPos("n_1").getUserId();
        // Seat view 1 is the one for n_1; its avatar being drawn shows the seat update reached the
        // UI before the step button is pressed.
        RoomStage.until(() -> RoomStage.drawn(((SeatMiaiView) room.mSeatGroupView.findSeatView(1)).mIvSeatUser));
        // One guest only: not started.
        seats.mTvNextStep.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("麦位上人数不足2个，无法开始", toast.getText().toString());
        // No goNextStage4Marry reached the server, so the one-guest check stops the step on the
        // client.
        assertTrue(stage.rooms.received("goNextStage4Marry").isEmpty());

        WebSocket kai = stage.join(kaiToken, roomId);
        kai.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_2\"}");
        RoomStage.until(() -> room.getSeatByPos("n_2").getUser() != null);
        String kaiId = room.getSeatByPos("n_2").getUserId();
        // The first confirmed step leads to communication and the second to choice, each awaited
        // before the next click.
        next(seats);
        RoomStage.until(() -> room.roomInfo.isMarryCommunication());
        next(seats);
        RoomStage.until(() -> room.roomInfo.isMarryStageChoice());

        // Each chooses the other from their phone; then the announce.
        mei.send("{\"cmd\":\"choiceMyLove\",\"heUid\":\"" + kaiId + "\"}");
        kai.send("{\"cmd\":\"choiceMyLove\",\"heUid\":\"" + meiId + "\"}");
        // Each seat's marryChoice now holds the other guest's id, read from the seats above.
        RoomStage.until(() -> kaiId.equals(room.getSeatByPos("n_1").getUser().getMarryChoice())
                && meiId.equals(room.getSeatByPos("n_2").getUser().getMarryChoice()));
        // The third step is the announce, which the server stores as marryStage and which opens
        // the hand-in-hand dialog.
        next(seats);
        RoomStage.until(() -> room.miaiHandSuccessDialog != null && room.miaiHandSuccessDialog.isShowing());
        RoomMiaiHandSuccessDialog hands = room.miaiHandSuccessDialog;
        assertEquals("announce", stage.rooms.settings(roomId).get("marryStage"));
        assertTrue(RoomStage.drawn(hands.mViewHandSuccess1.mTvNicknameUser1) && RoomStage.drawn(hands.mViewHandSuccess1.mTvNicknameUser2));
        assertEquals("Mei", hands.mViewHandSuccess1.mTvNicknameUser1.getText().toString());
        // Positions follow the seats: Mei on n_1 shows 1 and Kai on n_2 shows 2.
        assertEquals("1", hands.mViewHandSuccess1.mTvPositionUser1.getText().toString());
        assertEquals("Kai", hands.mViewHandSuccess1.mTvNicknameUser2.getText().toString());
        assertEquals("2", hands.mViewHandSuccess1.mTvPositionUser2.getText().toString());
        mei.close(1000, "");
        kai.close(1000, "");
        stage.stop();
    }

    /** The step button, then OK on its confirmation. */
    private static void next(SeatMiaiLayout seats) throws InterruptedException {
        seats.mTvNextStep.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(RoomStage.drawn(((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight));
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // Waiting for the confirmation to close lets the next call's wait match only a new,
        // showing confirmation.
        RoomStage.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
