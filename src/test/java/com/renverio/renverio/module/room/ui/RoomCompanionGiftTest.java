/*
 * Gives the owner 100 coin and one companion gift priced 10, then works through her own screen:
 * the more menu, the companion gift dialog, the gift picker and the publish panel. The too-few
 * case runs first and checks that a count of 2 sends no createCompanionGift frame. The numbers tie
 * together: 3 roses at 10 each show 30 on the panel and leave 100 - 30 = 70 coin. The 60-minute
 * choice becomes 3600 seconds on the first companion gift in the fragment's room info.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner's companion gift from the room's more menu: a count under 3 is turned back; 3 roses for an hour's
 * company are paid from the owner's coin, kept on the backend, told to the room and listed in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCompanionGiftTest {

    @Test
    public void ownerMakesCompanionGift() throws Exception {
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        // Starting from 100 coin makes the later balance of 70 reflect exactly one 30-coin
        // payment.
        stage.post("/api/setMyInfo", token, "coin", "100");
        // The only companion gift on the backend, which is why the picker is awaited with exactly
        // one row.
        stage.backend.addCompanionGift("Rose", 10);
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "陪伴礼");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof AccompanyGiftDialog);
        AccompanyGiftDialog dialog = (AccompanyGiftDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog draws its empty list view, since a fresh room has no companion
        // gifts yet.
        RoomStage.until(() -> RoomStage.drawn(dialog.mEmptyViewGiftList));

        // The publish panel: the rose from the companion gift picker.
        dialog.mTvPunish.performClick();
        RoomStage.until(() -> RoomStage.drawn(dialog.mIvGift));
        dialog.mIvGift.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof TrendReleaseGiftDialog
                && ((TrendReleaseGiftDialog) ShadowDialog.getLatestDialog()).mRvItems.getChildCount() == 1);
        TrendReleaseGiftDialog picker = (TrendReleaseGiftDialog) ShadowDialog.getLatestDialog();
        RoomStage.clickItem(picker.mRvItems, "Rose");
        // tv_reward confirms the picked gift; the following wait holds until the picker has
        // closed.
        picker.findViewById(R.id.tv_reward).performClick();
        RoomStage.until(() -> !picker.isShowing());

        // Two are too few.
        dialog.mEtGiftCount.setText("2");
        // Clearing the shadow's toast means any toast seen next comes from this submit.
        ShadowToast.reset();
        dialog.mTvPublishSubmit.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        // Compared against the app's resource string, not a literal, so the check follows the
        // resource text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.trend_release_comment_gift_tips_2), toast.getText().toString());
        // Nothing reached the room server for the rejected count.
        assertTrue(stage.rooms.received("createCompanionGift").isEmpty());

        // Three for an hour's company.
        dialog.mEtGiftCount.setText("3");
        // Three roses at 10 coin each: 3 × 10 = 30.
        assertEquals("30", dialog.mTvGiftCoin.getText().toString());
        dialog.mRbTime60.setChecked(true);
        dialog.mEtContent.setText("Stay a while");
        assertTrue(RoomStage.drawn(dialog.mTvPublishSubmit));
        dialog.mTvPublishSubmit.performClick();
        RoomStage.until(() -> RoomStage.drawnItem(dialog.mRecyclerViewMain, "Stay a while") != null);
        View row = RoomStage.drawnItem(dialog.mRecyclerViewMain, "Stay a while");
        assertEquals("Stay a while", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The row's tip line must read exactly this, built from the gift name and the count 3.
        assertEquals("Rosex3 剩余：3", ((TextView) row.findViewById(R.id.tv_tip_2)).getText().toString());
        assertEquals("陪伴：60分钟", ((TextView) row.findViewById(R.id.tv_need_accompany_time)).getText().toString());
        // The coin value is parsed through its string form, so it works whether the backend
        // returns it as a number or a string: 100 - 30 = 70.
        assertEquals(70, Double.valueOf(String.valueOf(stage.post("/api/getMyInfo", token).get("coin"))).intValue());
        // 60 minutes × 60 = 3600 seconds, read from the room info the fragment holds.
        assertEquals(3600, room.roomInfo.getCompanionGifts().get(0).getSeconds());
        stage.stop();
    }
}
