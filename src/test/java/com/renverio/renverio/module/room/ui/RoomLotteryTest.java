package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatNormalView;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The owner draws a winner among the seated users from the more menu's big wheel: a draw without a range is turned
 * back; the room socket draws from the seats, the draw runs in its dialog and the winner comes into the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLotteryTest {

    @Test
    public void ownerDrawsAmongSeats() throws Exception {
        RoomStage stage = new RoomStage();
        String owner = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(owner, "Night talk");
        stage.signIn(owner);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // Mo, on her own phone, takes the first mic; a third user only listens.
        stage.join(stage.account("13900000002", "Mo"), roomId).send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        stage.join(stage.account("13900000003", "Jo"), roomId);
        SeatNormalView first = (SeatNormalView) room.mSeatGroupView.findSeatView(1);
        RoomStage.until(() -> first.mTvUpUser.getText().toString().equals("Mo") && room.roomInfo.getOnlineCount() == 3);

        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "大转盘");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomLotteryDialog);
        RoomLotteryDialog lottery = (RoomLotteryDialog) ShadowDialog.getLatestDialog();

        // No range chosen: turned back, nothing drawn.
        ShadowToast.reset();
        assertTrue(RoomStage.drawn(lottery.mRbCount1) && RoomStage.drawn(lottery.mRbRangeSeat));
        lottery.mRbCount1.performClick();
        lottery.findViewById(R.id.btn_ok).performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请选择抽奖范围", toast.getText().toString());
        assertTrue(stage.rooms.received("runLottery").isEmpty());

        lottery.mRbRangeSeat.performClick();
        lottery.findViewById(R.id.btn_ok).performClick();
        RoomStage.until(() -> room.lotteryResultDialog != null && room.lotteryResultDialog.isShowing());
        Map<String, Object> sent = stage.rooms.received("runLottery").get(0);
        assertEquals("seatUsers", sent.get("userRange"));
        assertEquals(1.0, sent.get("count"));
        // Drawn from the two seated users (owner and Mo), not the listener.
        assertEquals("2", room.lotteryResultDialog.mTvAllCount.getText().toString());
        assertEquals("1", room.lotteryResultDialog.mTvLotteryCount.getText().toString());
        assertTrue(RoomStage.drawn(room.lotteryResultDialog.mRv1));
        String winner = room.lotteryResultDialog.winners.get(0).getNickname();
        assertTrue(winner.equals("Lin") || winner.equals("Mo"));

        // When the draw's count-down has run, the room's chat draws the result: Lin's wheel, and its winner.
        String result = "在 Lin 发起的大转盘中，ta是美貌智慧与运气的结合:\n恭喜 " + winner + " 中奖了";
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, result) != null);
        assertNotNull(RoomStage.drawnItem(room.mRvChat, result));
        stage.stop();
    }
}
