/*
 * Drives one live room end to end through RoomStage: the owner's and Kai's sockets stand in for
 * other phones, while the signed-in listener's RoomLiveFragment is checked under Robolectric. The
 * steps depend on their order. The backend must hold the room's settings before the listener
 * enters, and Kai must be seated before his seat is clicked. The admin tip is confirmed before the
 * seat menu is opened.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The owner, on her own phone, makes a listener a room admin: his room tells him so, and he mutes another user's mic
 * from its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

    @Test
    public void adminMutesSeat() throws Exception {
        RoomStage stage = new RoomStage();
        String owner = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(owner, "Night talk");
        WebSocket lin = stage.join(owner, roomId);
        // Waits until the backend has stored this room's settings after the owner's socket joined,
        // before the listener signs in and enters.
        RoomStage.until(() -> stage.rooms.settings(roomId) != null);
        stage.signIn(stage.account("13900000002", "Mo"));
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket kai = stage.join(stage.account("13900000003", "Kai"), roomId);
        // Kai takes position "n_2", which the fragment draws in the seat view found by index 2;
        // the next wait holds until that view shows his nickname.
        kai.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_2\"}");
        SeatNormalView second = (SeatNormalView) room.mSeatGroupView.findSeatView(2);
        RoomStage.until(() -> second.mTvUpUser.getText().toString().equals("Kai"));

        // setManager with manager 1 names the listener's own user id, read from the fragment's
        // current user, so the tip is raised on this screen.
        lin.send("{\"cmd\":\"setManager\",\"manager\":1,\"userid\":\"" + room.currentUser.get_id() + "\"}");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        CommonMsgDialog tip = (CommonMsgDialog) ShadowDialog.getLatestDialog();
        // The tip's title must match the exact text the app shows to a user just made admin.
        assertEquals("您已被房主设为管理员", tip.mTvTitle.getText().toString());
        tip.mTvOk.performClick();

        // Kai's mic menu offers the admin's mute; confirmed, the mic shows muted.
        second.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // pick chooses the action sheet entry whose text is the fragment's seatMutedText.
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.seatMutedText);
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        RoomStage.until(() -> second.mIvSeatMuted.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, second.mIvSeatMuted.getVisibility());
        // The mute value the app holds for seat n_2 must equal the one the backend keeps in that
        // seat's user map.
        assertEquals(room.getSeatByPos("n_2").getUser().getMute(), ((Map<?, ?>) stage.rooms.seat(roomId, "n_2").get("user")).get("mute"));
        // Both sockets close with the normal code 1000 before the stage stops.
        lin.close(1000, "");
        kai.close(1000, "");
        stage.stop();
    }
}
