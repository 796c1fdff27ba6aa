/*
 * The owner taps the empty second seat, picks the lock item from its action sheet and waits for
 * the lock icon; the test checks the lockSeat command the socket got and the lock the room server
 * keeps for n_2.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner in the room locks an empty mic from its menu: the socket gets it and the seat shows the lock. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatLockTest {

    @Test
    public void ownerLocksSeat() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        // Seat view 2 is the n_2 seat checked on the server below.
        SeatNormalView second = (SeatNormalView) room.mSeatGroupView.findSeatView(2);
        assertTrue(RoomStage.drawn(second.mTvUpUser));
        assertEquals(View.INVISIBLE, second.mIvSeatLocked.getVisibility());

        second.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.seatLockText);
        RoomStage.until(() -> RoomStage.drawn(second.mIvSeatLocked));
        assertEquals("n_2", stage.rooms.received("lockSeat").get(0).get("pos"));
        // The server keeps the lock as the string "1".
        assertEquals("1", stage.rooms.seat(roomId, "n_2").get("lock"));
        assertTrue(RoomStage.drawn(second.mIvSeatLocked));
        stage.stop();
    }
}
