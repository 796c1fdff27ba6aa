/*
 * Drives one room from two sides: the app under test, signed in as the owner Lin, and a plain room
 * socket for Mo, who takes mic n_1 over it. After both Mo's name on the first seat and the header
 * count "2人" are drawn, the test goes from the seat's action sheet to Mo's user card, then from
 * the card's own menu to the kick-out entry. It then checks that the count falls to "1人" and the
 * seat shows its empty label again.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner sends a listener on a mic out of the room from his card: the room counts one user less and his mic is free. */
@RunWith(RobolectricTestRunner.class)
public class RoomKickOutTest {

    @Test
    public void ownerSendsUserOutOfRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        // The app acts as the room's owner, which is why the card's menu below can offer the
        // kick-out entry.
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket mo = stage.join(stage.account("13900000002", "Mo"), roomId);
        mo.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        SeatNormalView first = (SeatNormalView) room.mSeatGroupView.findSeatView(1);
        // One wait covers both views, since the seat and the header are each updated from room
        // frames that may land in either order.
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("Mo")
                && room.headerHolder.mTvOnlineCount.getText().toString().equals("2人"));
        assertEquals("2人", room.headerHolder.mTvOnlineCount.getText().toString());

        // His mic's menu opens his card; the card's menu sends him out.
        first.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.userInfoText);
        // The card's menu is opened only after the card has its user info loaded.
        RoomStage.until(() -> room.userInfoDialog != null && room.userInfoDialog.userInfo != null);
        room.userInfoDialog.findViewById(R.id.iv_report).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // getLatestDialog now returns the card's menu, not the seat's earlier sheet.
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.kickOutText);
        RoomStage.until(() -> room.headerHolder.mTvOnlineCount.getText().toString().equals("1人"));
        assertEquals("1人", room.headerHolder.mTvOnlineCount.getText().toString());
        // "1麦" is the first mic's empty label, the same text it shows before anyone sits.
        assertEquals("1麦", first.mTvUpUser.getText().toString());
        mo.close(1000, "");
        stage.stop();
    }
}
