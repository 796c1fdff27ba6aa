package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;
import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.AppStart;

/**
 * The owner opens the room's statistics from the more menu: the room's live with the coin value of the gifts
 * given in it, and, from its row, the gifts themselves with their givers and counts; above them, the owner's room
 * reward on those gifts, which is withdrawn into the coin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomStatTest {

    @Test
    public void ownerSeesRoomGiftStatistics() throws Exception {
        RoomStage stage = new RoomStage();
        stage.backend.setRoomRewardRate(10);
        String giftId = stage.backend.addGift("Rose", 10);
        String token = stage.account("13900000001", "Lin");
        String owner = String.valueOf(stage.post("/api/getMyInfo", token).get("_id"));
        String roomId = stage.openRoom(token, "Night talk");
        // A guest gives the owner 3 roses in the room, as the guest's app sends them.
        String guest = stage.account("13900000002", "Mei");
        stage.post("/api/setMyInfo", guest, "coin", "100");
        stage.post("/api/sendRoomGift", guest, "roomId", roomId, "receiverUids", owner, "giftId", giftId, "count", "3");
        stage.signIn(token);
        RoomLiveActivity roomActivity = stage.enter(roomId, "Night talk");

        roomActivity.liveFragment.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "房间统计");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        RoomStage.until(() -> (started[0] = shadowOf(roomActivity).getNextStartedActivityForResult()) != null);
        assertEquals(UserRoomStatisticsActivity.class.getName(), started[0].intent.getComponent().getClassName());

        UserRoomStatisticsActivity stat = Robolectric.buildActivity(UserRoomStatisticsActivity.class, started[0].intent).setup().get();
        // The day's row is drawn with the gifts' value.
        RoomStage.until(() -> RoomStage.drawnItem(stat.mRvItems, "30") != null && stat.mRvItems.getChildAt(0) instanceof UserRoomStatisticsNormalView);
        // Under the owner's reward, the day's row.
        assertEquals(2, stat.mRvItems.getChildCount());
        TextView value = RoomStage.drawnItem(stat.mRvItems, "30").findViewById(R.id.tv_live_gift);
        assertEquals("30", value.getText().toString());

        // The reward: 10% of today's 30 coin of gifts, 3 coin to withdraw; withdrawn after the confirmation, the coin
        // is the owner's and the reloaded header has none left.
        UserRoomStatisticsNormalView reward = (UserRoomStatisticsNormalView) stat.mRvItems.getChildAt(0);
        assertTrue(RoomStage.drawn(reward.mTvApplyCoin) && RoomStage.drawn(reward.mTvTodayPercent));
        assertEquals("3", reward.mTvApplyCoin.getText().toString());
        assertEquals("3", reward.mTvTodayCoin.getText().toString());
        assertTrue(reward.mTvTodayPercent.getText().toString().endsWith(" 10%"));
        RoomStage.shoot(stat.getWindow().getDecorView(), "UserRoomStatisticsReward");
        reward.mTvApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        RoomStage.until(() -> stat.mRvItems.getChildAt(0) instanceof UserRoomStatisticsNormalView
                && "0".equals(((UserRoomStatisticsNormalView) stat.mRvItems.getChildAt(0)).mTvApplyCoin.getText().toString()));
        assertEquals("0", ((UserRoomStatisticsNormalView) stat.mRvItems.getChildAt(0)).mTvApplyCoin.getText().toString());
        assertEquals(3.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);
        shadowOf(Looper.getMainLooper()).idle();

        RoomStage.clickItem(stat.mRvItems, "30");
        // The application's list holds the screens started before it too (the statistics screen's first).
        Intent toGifts = AppStart.settle(RuntimeEnvironment.getApplication());
        while (toGifts.getComponent() == null || !toGifts.getComponent().getClassName().equals(UserRoomStatGiftActivity.class.getName())) {
            toGifts = AppStart.settle(RuntimeEnvironment.getApplication());
        }
        assertEquals(UserRoomStatGiftActivity.class.getName(), toGifts.getComponent().getClassName());
        UserRoomStatGiftActivity gifts = Robolectric.buildActivity(UserRoomStatGiftActivity.class, toGifts).setup().get();
        RoomStage.until(() -> RoomStage.drawnItem(gifts.mRvItems, "Mei 送给 Lin Rose") != null);
        assertEquals(1, gifts.mRvItems.getChildCount());
        assertTrue(RoomStage.drawn(gifts.mTvGiftCount) && RoomStage.drawn(gifts.mTvGiftValue));
        assertEquals("3", gifts.mTvGiftCount.getText().toString());
        assertEquals("30", gifts.mTvGiftValue.getText().toString());
        TextView row = gifts.mRvItems.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("Mei 送给 Lin Rose", row.getText().toString());
        assertEquals("x3", ((TextView) gifts.mRvItems.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        stage.stop();
    }
}
