package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.WebSocket;

/**
 * The owner of a dice room sets a rose as the punishment for losing an open (an empty own punishment is turned back),
 * starts a round with a ready player, calls twelve of a point and is opened: the room socket finds the call too high,
 * and the owner accepts the punishment, a rose sent to the winner. In the next round Mo answers the owner's call with
 * eleven sixes, an ordinary call, and the owner opens it from Mo's seat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomDiceTest {

    @Test
    public void ownerCallsIsOpenedAndAcceptsPunishment() throws Exception {
        RoomStage stage = new RoomStage();
        String rose = stage.backend.addGift("玫瑰花", 10);
        stage.backend.addGift("啤酒", 20);
        stage.backend.addGift("干杯", 30);
        String owner = stage.account("13900000001", "Lin");
        stage.post("/api/setMyInfo", owner, "coin", "100");
        String roomId = (String) stage.post("/api/openRoomLive", owner, "type", "dice", "title", "Dice night").get("roomid");
        stage.signIn(owner);
        RoomLiveFragment room = stage.enter(roomId, "Dice night").liveFragment;
        RoomLiveHeaderDiceHolder header = (RoomLiveHeaderDiceHolder) room.headerHolder;

        // The owner looks through the room's gifts first (the gift panel loads them), then sets the punishment for a
        // lost open from the header.
        room.mIvBottomMasterGift.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomGiftDialog
                && ((RoomGiftDialog) ShadowDialog.getLatestDialog()).pagerAdapter != null);
        ShadowDialog.getLatestDialog().dismiss();
        header.mIvDicePunish.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomDicePunishSettingDialog);
        RoomDicePunishSettingDialog punish = (RoomDicePunishSettingDialog) ShadowDialog.getLatestDialog();
        RoomDicePunishSettingView open = (RoomDicePunishSettingView) punish.pages.get(0);
        RoomStage.until(() -> open.findViewHolderForAdapterPosition(0) != null);
        // An own punishment left empty: turned back.
        ShadowToast.reset();
        open.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).performClick();
        punish.findViewById(R.id.btn_ok).performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请输入内容", toast.getText().toString());
        assertTrue(stage.rooms.received("updateRoomSetting").isEmpty());
        RoomStage.clickItem(open, "玫瑰花");
        punish.findViewById(R.id.btn_ok).performClick();
        RoomStage.until(() -> !stage.rooms.received("updateRoomSetting").isEmpty());
        Map<?, ?> dice = (Map<?, ?>) stage.rooms.settings(roomId).get("diceSetting");
        assertEquals("玫瑰花 x1", ((Map<?, ?>) dice.get("dicePunish")).get("open"));
        assertEquals(60.0, dice.get("callPointCD"));
        RoomStage.until(() -> room.roomInfo.getDiceSetting().getDicePunish().getOpenData() != null);
        assertEquals(rose, room.roomInfo.getDiceSetting().getDicePunish().getOpenData().getItemId());

        // Mo, on her phone, takes the first mic and gets ready; the owner starts.
        String mo = stage.account("13900000002", "Mo");
        WebSocket moPhone = stage.join(mo, roomId);
        moPhone.send("{\"cmd\":\"takeASeat\",\"pos\":\"n_1\"}");
        moPhone.send("{\"cmd\":\"isReady\",\"ready\":\"1\"}");
        RoomStage.until(() -> room.seatMap.get("n_1") != null && room.seatMap.get("n_1").getUser() != null
                && room.seatMap.get("n_1").getUser().isReady());
        SeatDiceLayout seats = (SeatDiceLayout) room.mSeatGroupView.getLayout();
        // The owner's seat draws the owner's head, the first seat after it Mo's.
        SeatDiceView first = (SeatDiceView) room.mSeatGroupView.findSeatView(1);
        assertTrue(RoomStage.drawn(seats.mMasterSeatView.mIvSeatUser) && RoomStage.drawn(first.mIvSeatUser));
        assertEquals("Lin", seats.mMasterSeatView.seatBean.getUser().getNickname());
        assertEquals("Mo", first.seatBean.getUser().getNickname());
        assertTrue(RoomStage.drawn(seats.mTvReady));
        assertEquals("开始", seats.mTvReady.getText().toString());
        seats.mTvReady.performClick();

        // The owner is asked to call first, with her own five dice; two players.
        RoomStage.until(() -> room.diceCallPointDialog != null && room.diceCallPointDialog.isShowing());
        RoomDiceCallPointDialog call = room.diceCallPointDialog;
        assertEquals(1, stage.rooms.received("startDice").size());
        assertEquals(2, call.userCount);
        assertEquals(5, stage.rooms.dice(roomId).get(room.currentUser.get_id()).length);
        // The count wheel turned to its top: twelve.
        long now = SystemClock.uptimeMillis();
        call.mWheelViewCount.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10000, 0));
        call.mWheelViewCount.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 0, 0));
        assertEquals(12, call.selectedCount);
        assertTrue(RoomStage.drawn(call.mWheelViewCount) && RoomStage.drawn(call.mIvPoint5));
        call.mIvPoint5.performClick();
        RoomStage.until(() -> !stage.rooms.received("callPoint").isEmpty());
        Map<String, Object> called = stage.rooms.received("callPoint").get(0);
        assertEquals(5.0, called.get("point"));
        assertEquals(12.0, called.get("count"));
        assertEquals(false, called.get("isPure"));

        // Mo opens: ten dice can't hold twelve fives, so the owner loses.
        RoomStage.until(() -> room.currentUser.get_id().equals(room.roomInfo.getWhoCallNow()));
        moPhone.send("{\"cmd\":\"requestOpenDice\",\"targetUid\":\"" + room.currentUser.get_id() + "\",\"fightType\":\"open\"}");
        RoomStage.until(() -> room.dicePkResultView != null && room.dicePkResultView.getParent() != null);
        assertTrue(RoomStage.drawn(room.dicePkResultView.mTvPunish));
        assertEquals("12", room.dicePkResultView.mTvDiceCallCount.getText().toString());
        assertEquals("玫瑰花 x1", room.dicePkResultView.mTvPunish.getText().toString());
        room.dicePkResultView.performClick();

        // The punishment to accept: one rose (10 coins) for Mo.
        RoomStage.until(() -> room.mLayoutDicePunish.getChildCount() == 1);
        RoomDicePunishAcceptView accept = (RoomDicePunishAcceptView) room.mLayoutDicePunish.getChildAt(0);
        RoomStage.until(() -> RoomStage.drawn(accept.mTvPunishName));
        assertEquals("玫瑰花 x1", accept.mTvPunishName.getText().toString());
        assertEquals("10", accept.mTvPunishCoin.getText().toString());
        assertEquals("Mo", accept.mTvName1.getText().toString());
        accept.findViewById(R.id.btn_accept).performClick();
        RoomStage.until(() -> !stage.backend.posted("/api/sendRoomGift").isEmpty());
        Map<String, String> gift = stage.backend.posted("/api/sendRoomGift").get(0);
        assertEquals(rose, gift.get("giftId"));
        assertEquals("1", gift.get("count"));
        assertEquals(room.seatMap.get("n_1").getUser().get_id(), gift.get("receiverUids"));
        // Then the round's result.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomDiceResultDialog);
        RoomDiceResultDialog result = (RoomDiceResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(result.textViewPunishment));
        assertEquals(0, room.mLayoutDicePunish.getChildCount());
        RoomStage.shoot(result.textViewPunishment, "RoomDiceResult");
        result.findViewById(R.id.bt_dice_ok).performClick();

        // The header's History: the round, Mo won +1分 and the owner lost -1分 with the rose; the statistics tab has
        // both players' totals, highest first. The float record lists the round's call.
        room.mLayoutHeader.findViewById(R.id.tv_game_history).performClick();
        RoomDiceHistoryStatisticsDialog history = room.diceHistoryDialog;
        RecyclerView scores = history.pages.get(0).findViewById(R.id.recycler_view_dice_point);
        RoomStage.until(() -> RoomStage.drawnItem(scores, "第1轮") != null);
        View round = RoomStage.drawnItem(scores, "第1轮");
        assertEquals("Mo +1分 Lin -1分 玫瑰花 x1", text(round, R.id.vip_text_view_winner) + " " + text(round, R.id.tv_score_winner) + " "
                + text(round, R.id.vip_text_view_loser) + " " + text(round, R.id.tv_score_loser) + " " + text(round, R.id.tv_punishment));
        RoomStage.shoot(scores, "RoomDiceHistory");
        history.mViewPager.setCurrentItem(1, false);
        RecyclerView totals = history.pages.get(1).findViewById(R.id.recycler_view_dice_point);
        RoomStage.until(() -> RoomStage.drawnItem(totals, "Mo") != null && RoomStage.drawnItem(totals, "Lin") != null);
        assertTrue(RoomStage.drawnItem(totals, "Mo") == totals.getChildAt(0) && RoomStage.drawnItem(totals, "1分") == totals.getChildAt(0));
        assertTrue(RoomStage.drawnItem(totals, "Lin") == totals.getChildAt(1) && RoomStage.drawnItem(totals, "-1分") == totals.getChildAt(1));
        history.dismiss();
        assertTrue(RoomStage.drawn(room.diceFloatRecordView));
        room.diceFloatRecordView.performClick();
        RoomStage.until(() -> room.diceCallRecordDialog.mRecyclerView.getChildCount() == 1);
        View record = room.diceCallRecordDialog.mRecyclerView.getChildAt(0);
        assertEquals("1 12个", text(record, R.id.tv_dice_seat_position) + " " + text(record, R.id.tv_dice_num));
        room.diceCallRecordDialog.dismiss();

        // The next round: the owner, who lost, calls first, three twos; Mo answers eleven sixes, an ordinary call.
        moPhone.send("{\"cmd\":\"isReady\",\"ready\":\"1\"}");
        RoomStage.until(() -> room.seatMap.get("n_1").getUser().isReady());
        seats.mTvReady.performClick();
        RoomStage.until(() -> stage.rooms.received("startDice").size() == 2 && call.isShowing());
        assertEquals(3, call.selectedCount);
        call.mIvPoint2.performClick();
        RoomStage.until(() -> stage.rooms.received("callPoint").size() == 2);
        moPhone.send("{\"cmd\":\"callPoint\",\"point\":6,\"count\":11,\"isPure\":false}");
        // Back to the owner: she closes the call panel and opens Mo's call from Mo's seat.
        RoomStage.until(() -> call.isShowing() && call.lastCount == 11);
        call.mRootLayout.performClick();
        RoomStage.until(() -> !call.isShowing());
        assertTrue(RoomStage.drawn(first.mTvKai) && RoomStage.drawn(first.mIvPoint));
        assertEquals("11个", first.mTvCallPoint.getText().toString());
        assertTrue(RoomStage.drawn(seats.mMasterSeatView.mDsvPoints));
        RoomStage.shoot(room.getView(), "RoomDiceOpen");
        first.mTvKai.performClick();
        RoomStage.until(() -> stage.rooms.received("requestOpenDice").size() == 2);
        Map<String, Object> opened = stage.rooms.received("requestOpenDice").get(1);
        assertEquals(first.seatBean.getUser().get_id(), opened.get("targetUid"));
        assertEquals("open", opened.get("fightType"));
        // Ten dice can't hold eleven sixes: Mo loses.
        RoomStage.until(() -> room.dicePkResultView != null && room.dicePkResultView.getParent() != null);
        assertEquals("11", room.dicePkResultView.mTvDiceCallCount.getText().toString());
        // After eleven pure sixes, twelve is still a call: the panel stays open on twelve.
        call.setLastCount(11).setLastCallPoint(6).setPure(true).show();
        RoomStage.until(() -> call.selectedCount == 12);
        assertTrue(call.isShowing());
        stage.stop();
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
