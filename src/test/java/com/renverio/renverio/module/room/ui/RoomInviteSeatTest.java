package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.widget.RoomUserBaseView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The owner invites a listener to an empty mic: the mic's menu lists the room's users (each row drawn whole), and the
 * one picked sits; made an admin from his mic's menu, he is on the room's admin list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomInviteSeatTest {

    @Test
    public void invitedUserSits() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket mo = stage.join(stage.account("13900000002", "Mo"), roomId);
        RoomStage.until(() -> room.roomInfo.getOnlineCount() == 2);

        SeatNormalView second = (SeatNormalView) room.mSeatGroupView.findSeatView(2);
        second.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.selectUserText);
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomUserOnlineDialog);
        RoomUserOnlineDialog users = (RoomUserOnlineDialog) ShadowDialog.getLatestDialog();
        RoomStage.until(() -> users.mRvUsers.getChildCount() > 0);
        // The room's users but the owner: Mo alone; tapping his row invites him to the mic.
        assertEquals(View.VISIBLE, users.mRvUsers.getVisibility());
        assertEquals(1, users.mRvUsers.getChildCount());
        RoomUserBaseView row = (RoomUserBaseView) users.mRvUsers.getChildAt(0);
        assertEquals("Mo", row.mTvNickName.getText().toString());
        // The whole row is drawn, not cut at the list's edge.
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        assertEquals(row.getHeight(), shown.height());
        RoomStage.shoot(users.mRvUsers, "RoomInviteSeatUsers");
        row.contentView.performClick();
        RoomStage.until(() -> second.mTvUpUser.getText().toString().equals("Mo"));
        assertEquals("Mo", second.mTvUpUser.getText().toString());
        assertEquals("Mo", ((Map<?, ?>) stage.rooms.seat(roomId, "n_2").get("user")).get("nickname"));

        // Mo's mic menu makes him an admin: the more menu's admin list shows him.
        second.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.setAdminLabel);
        RoomStage.until(() -> !stage.rooms.received("setManager").isEmpty());
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "管理员");
        // Cleared before the list has come: nothing is cleared, and the list comes.
        ((RoomAdminDialog) ShadowDialog.getLatestDialog()).mTvClear.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomAdminDialog
                && RoomStage.drawnItem(((RoomAdminDialog) ShadowDialog.getLatestDialog()).userSettingView.mRvUsers, "Mo") != null);
        RoomAdminDialog admins = (RoomAdminDialog) ShadowDialog.getLatestDialog();
        assertEquals("管理员 1", admins.mTvCount.getText().toString());
        assertTrue(RoomStage.drawn(admins.mTvCount));
        RoomStage.shoot(admins.mLayoutContent, "RoomAdminList");
        mo.close(1000, "");
        stage.stop();
    }
}
