/*
 * The owner enters his own room while a second account joins over a raw socket and takes seat n_1.
 * He then picks the remove action from seat 1's menu and confirms it. The test passes when seat 1
 * is labelled empty again and the backend's n_1 holds no user.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner takes a listener off his mic from its menu: the mic is free again. */
@RunWith(RobolectricTestRunner.class)
public class RoomForceLeaveSeatTest {

    @Test
    public void ownerTakesUserOffSeat() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket mo = stage.join(stage.account("13900000002", "Mo"), roomId);
        mo.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        SeatNormalView first = (SeatNormalView) room.mSeatGroupView.findSeatView(1);
        // The seat view is ready only once the socket's takeASeat has reached the fragment and the
        // name is drawn.
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("Mo"));

        first.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.removeLinkText);
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("1麦"));
        assertEquals("1麦", first.mTvUpUser.getText().toString());
        assertNull(stage.rooms.seat(roomId, "n_1").get("user"));
        // Closing the joined socket normally before stop keeps it from outliving the stage.
        mo.close(1000, "");
        stage.stop();
    }
}
