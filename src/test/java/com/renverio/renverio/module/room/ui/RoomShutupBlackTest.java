/*
 * The owner shuts up and then black-lists Mo, who holds seat n_1 through a raw room socket. Both
 * actions start from the card's report icon, opened from his seat's action sheet, and each sheet
 * item is picked by the text the fragment holds. The checks read the commands the room server
 * received, the backend's black list post and the owner's seats. The mute / black list dialog is
 * opened from the More menu, and its pager's page 0 is the mute list and page 1 the black list.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import okhttp3.WebSocket;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The owner shuts up a listener on a mic for 10 minutes and then black-lists him, from his card's menu: the room
 * socket keeps both lists, the black-listed user loses his mic, and the room's mute / black list dialog shows him.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShutupBlackTest {

    @Test
    public void ownerShutsUpAndBlacksListener() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String moToken = stage.account("13900000002", "Mo");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket mo = stage.join(moToken, roomId);
        mo.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        // Mo's takeASeat goes through his socket; the owner's seat fills only when the server's
        // update arrives.
        RoomStage.until(() -> RoomSeatBean.hasOccupancy(room.getSeatByPos("n_1")));
        String moId = room.getSeatByPos("n_1").getUserId();

        // His seat's menu opens his card; the card's menu shuts him up for 10 minutes.
        ((SeatNormalView) room.mSeatGroupView.findSeatView(1)).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.userInfoText);
        // The card is used only once its user info has loaded.
        RoomStage.until(() -> room.userInfoDialog != null && room.userInfoDialog.userInfo != null);
        RoomUserInfoDialog card = room.userInfoDialog;
        card.findViewById(R.id.iv_report).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // Picking shut up opens a second sheet of durations, awaited before the 10 minute item is
        // picked.
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.shutUpText);
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.getString(R.string.shutp_10_min));
        RoomStage.until(() -> !stage.rooms.received("shutupUser").isEmpty());
        Map<String, Object> shutup = stage.rooms.received("shutupUser").get(0);
        assertEquals(moId, shutup.get("userid"));
        // shutUpExpireAt is in epoch seconds, so the millisecond clock is divided by 1000; sent at
        // t0, it is t0 + 600 for 10 minutes.
        long left = ((Number) shutup.get("shutUpExpireAt")).longValue() - System.currentTimeMillis() / 1000;
        // Between 591 and 600 seconds left, so less than 10 seconds may pass between the pick and
        // this check.
        assertTrue(left > 590 && left <= 600);

        // The more menu's mute list shows him.
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "禁言名单");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomShutupBlackDialog);
        RoomShutupBlackDialog lists = (RoomShutupBlackDialog) ShadowDialog.getLatestDialog();
        // Page 0 of the dialog's pager is the mute list.
        RoomUserSettingView muted = (RoomUserSettingView) lists.mVpUser.getChildAt(0);
        RoomStage.until(() -> RoomStage.drawnItem(muted.mRvUsers, "Mo") != null);
        // Dismissed so the next opening can be told apart from this instance.
        lists.dismiss();

        // Black-listed from the card: the account's black list and the room's, and his mic is freed.
        card.findViewById(R.id.iv_report).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RoomStage.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), room.blackText);
        RoomStage.until(() -> !stage.rooms.received("blackUser").isEmpty());
        assertEquals(moId, stage.backend.posted("/api/add2BlackList").get(0).get("userid"));
        // The room socket's blackUser command carries black as 1.
        assertEquals(1, ((Number) stage.rooms.received("blackUser").get(0).get("black")).intValue());
        // A black-listed user loses his mic, so n_1 empties without any step from Mo.
        RoomStage.until(() -> !RoomSeatBean.hasOccupancy(room.getSeatByPos("n_1")));
        assertFalse(RoomSeatBean.hasOccupancy(room.getSeatByPos("n_1")));
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "禁言名单");
        // The dismissed dialog may still be the latest, so the wait also needs a different
        // instance.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomShutupBlackDialog && ShadowDialog.getLatestDialog() != lists);
        // The black list's tab draws him.
        RoomShutupBlackDialog lists2 = (RoomShutupBlackDialog) ShadowDialog.getLatestDialog();
        ((View) ((CommonNavigator) lists2.mMiTabs.getNavigator()).getPagerTitleView(1)).performClick();
        // After its tab is tapped, page 1 holds the black list.
        RoomUserSettingView black = (RoomUserSettingView) lists2.mVpUser.getChildAt(1);
        RoomStage.until(() -> RoomStage.drawnItem(black.mRvUsers, "Mo") != null);
        // The empty view is hidden because the list has Mo in it.
        assertEquals(View.INVISIBLE, black.mEmptyView.getVisibility());
        mo.close(1000, "");
        stage.stop();
    }
}
