package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * A listener enters a room the way the app opens it, sees its seats, is turned back from a mic the owner locked,
 * takes a free one (an anchor on RTC), types a chat line and sends a GIF there and leaves it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomLiveTest {

    @Test
    public void enterRoomTakeAndLeaveMic() throws Exception {
        RoomStage stage = new RoomStage();
        String owner = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(owner, "Night talk");
        stage.signIn(stage.account("13900000002", "Mo"));

        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // The room socket's state is drawn: the room's name (above), one listener online, eight empty mics, the bottom bar.
        assertTrue(RoomStage.drawn(room.headerHolder.mTvOnlineCount));
        assertEquals("1人", room.headerHolder.mTvOnlineCount.getText().toString());
        SeatNormalView first = (SeatNormalView) room.mSeatGroupView.findSeatView(1);
        assertTrue(RoomStage.drawn(first.mTvUpUser));
        assertEquals("1麦", first.mTvUpUser.getText().toString());
        assertTrue(RoomStage.drawn(((SeatNormalView) room.mSeatGroupView.findSeatView(8)).mTvUpUser));
        assertTrue(RoomStage.drawn(room.mEtBottomAudienceInput) && RoomStage.drawn(room.mIvBottomAudienceGift));

        // The owner, on their own phone, locks the second mic: clicking it is turned back.
        stage.join(owner, roomId).send("{\"cmd\":\"lockSeat\",\"pos\":\"n_2\",\"lock\":\"1\"}");
        SeatNormalView second = (SeatNormalView) room.mSeatGroupView.findSeatView(2);
        RoomStage.until(() -> second.mIvSeatLocked.getVisibility() == View.VISIBLE);
        second.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(room.getString(R.string.seat_is_locked), toast.getText().toString());
        assertTrue(stage.rooms.received("takeASeat").isEmpty());

        // Clicking the empty first mic takes it: the socket gets the request and the seat shows the listener.
        first.performClick();
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("Mo"));
        assertEquals("n_1", stage.rooms.received("takeASeat").get(0).get("pos"));
        assertEquals("Mo", first.mTvUpUser.getText().toString());
        assertTrue(RoomStage.drawn(first.mIvSeatUser));
        // On the mic the bar draws the mic and the chat input whole; a line typed there reaches the room's chat.
        RoomStage.until(() -> RoomStage.drawnWhole(room.mIvBottomAudienceMic));
        assertTrue(RoomStage.drawnWhole(room.mIvBottomAudienceMic) && RoomStage.drawnWhole(room.mEtBottomAudienceInput));
        room.mEtBottomAudienceInput.performClick();
        RoomStage.until(() -> room.inputWindow != null && room.inputWindow.isShowing());
        room.inputWindow.mEtBottomInput.setText("on the mic");
        room.inputWindow.mPanelEmoji.mTvSend.performClick();
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, "on the mic") != null);
        List<Map<String, Object>> msgs = stage.rooms.received("roomMsg");
        assertEquals("on the mic", ((Map<?, ?>) msgs.get(msgs.size() - 1).get("msgBody")).get("text"));
        // A 4 KB GIF picked for the chat is uploaded and sent to the room.
        room.onActivityResult(1003, Activity.RESULT_OK, RoomStage.pickedGif(4096));
        RoomStage.until(() -> stage.sentPicture(".gif"));
        assertTrue(stage.sentPicture(".gif"));
        RoomStage.shoot(room.getView(), "RoomLiveActivity");
        // On the mic the RTC stand-in has the listener as an anchor (20).
        assertEquals(20, room.trtcCloud.getRole());

        // Clicking one's own mic asks first; confirming leaves it.
        first.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        CustomAlertDialog ask = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(room.getString(R.string.leave_seat_tip), ask.mTvContent.getText().toString());
        ask.mTvRight.performClick();
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("1麦"));
        assertEquals(1, stage.rooms.received("leaveSeat").size());
        assertNull(((Map<?, ?>) stage.rooms.seat(roomId, "n_1")).get("user"));
        assertEquals(21, room.trtcCloud.getRole());
        stage.stop();
    }
}
