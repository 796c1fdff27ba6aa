package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;

/**
 * A listener bids in an auction room: the lot set on the auction seat shows in the header, a bid above the balance is
 * turned back, a good one goes to the room socket and shows as the leading bid; when the room's count-down has run out
 * the lot goes to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAuctionTest {

    @Test
    public void listenerBidsAndWinsWhenTheCountDownEnds() throws Exception {
        RoomStage stage = new RoomStage();
        String rose = stage.backend.addGift("Rose", 10);
        String owner = stage.account("13900000001", "Lin");
        String roomId = (String) stage.post("/api/openRoomLive", owner, "type", "auction", "title", "Auction night").get("roomid");
        // The owner, on her phone, sets a count-down of 30 s per lot (the room's own clock: real time, so a slow machine
        // still reads the count-down before the lot ends).
        stage.join(owner, roomId).send("{\"cmd\":\"updateRoomSetting\",\"settings\":{\"auctionTimeMode\":\"2\",\"auctionTimeLimit\":30}}");
        RoomStage.until(() -> stage.rooms.settings(roomId) != null && "2".equals(stage.rooms.settings(roomId).get("auctionTimeMode")));
        String mo = stage.account("13900000002", "Mo");
        // Mo's wallet as a recharge leaves it.
        stage.post("/api/setMyInfo", mo, "coin", "50");
        stage.signIn(mo);
        RoomLiveFragment room = stage.enter(roomId, "Auction night").liveFragment;
        RoomLiveHeaderAuctionHolder header = (RoomLiveHeaderAuctionHolder) room.headerHolder;

        // Jo takes the auction seat and puts up "CP", bidding in roses.
        WebSocket jo = stage.join(stage.account("13900000003", "Jo"), roomId);
        jo.send("{\"cmd\":\"takeASeat\",\"pos\":\"auction\"}");
        RoomStage.until(() -> RoomSeatBean.hasOccupancy(room.auctionSeat));
        jo.send("{\"cmd\":\"startAuction\",\"content\":\"CP\",\"giftId\":\"" + rose + "\"}");
        RoomStage.until(() -> "CP".equals(header.mTvAuctionContent.getText().toString()));
        RoomStage.until(() -> RoomStage.drawn(header.mTvAuctionAction));
        assertEquals("参与拍卖", header.mTvAuctionAction.getText().toString());
        assertTrue(RoomStage.drawn(header.mTvAuctionContent));
        // The count-down runs in the header.
        String[] countDown = {""};
        RoomStage.until(() -> (countDown[0] = header.mTvAuctionTopCountDown.getText().toString()).endsWith("s"));
        int left = Integer.parseInt(countDown[0].replace("s", ""));
        assertTrue(left > 0 && left <= 30);

        header.mTvAuctionAction.performClick();
        RoomStage.until(() -> room.auctionBidDialog != null && room.auctionBidDialog.isShowing()
                && "10".equals(room.auctionBidDialog.mTvBid1.getText().toString()));
        RoomAuctionBidDialog bid = room.auctionBidDialog;
        assertEquals("100", bid.mTvBid10.getText().toString());

        // Ten roses cost 100, more than Mo has: turned back.
        ShadowToast.reset();
        assertTrue(RoomStage.drawn(bid.mLayoutBid10) && RoomStage.drawn(bid.mLayoutBid1));
        bid.mLayoutBid10.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(room.getString(R.string.coin_name) + "不足，无法出价", toast.getText().toString());
        assertTrue(stage.rooms.received("auctionBidding").isEmpty());

        // One rose: the bid goes out, flies in over the room and leads.
        bid.mLayoutBid1.performClick();
        RoomStage.until(() -> room.auctionEffectView.mLayoutAuctionBids.getChildCount() > 0);
        assertTrue(room.auctionEffectView.mLayoutAuctionBids.getChildAt(0) instanceof RoomLiveAuctionBidView);
        Map<String, Object> sent = stage.rooms.received("auctionBidding").get(0);
        assertEquals(1.0, sent.get("addCount"));
        RoomStage.until(() -> "x1".equals(bid.mTvAuctionCount.getText().toString()));
        assertEquals("20", bid.mTvBid1.getText().toString());
        assertEquals("x1", header.mTvAuctionTopCount.getText().toString());
        assertEquals("Mo", header.mTvAuctionTopUser.getText().toString());
        assertTrue(RoomStage.drawn(header.mTvAuctionTopUser));

        // The count-down ends the auction: Mo wins one rose from Jo, tells the room, and the seat is free again.
        BooleanSupplier won = () -> room.auctionSuccessDialog != null && room.auctionSuccessDialog.isShowing();
        for (int i = 0; i < 4 && !won.getAsBoolean(); i++) RoomStage.until(won);
        assertEquals("Mo", room.auctionSuccessDialog.mTvNameTop.getText().toString());
        assertTrue(RoomStage.drawn(room.auctionSuccessDialog.mTvNameTop));
        assertNull(room.auctionSeat.getUser());
        assertEquals("", header.mTvAuctionTopCountDown.getText().toString());
        assertTrue(stage.rooms.received("roomMsg").stream().anyMatch(m -> String.valueOf(m.get("msgBody")).contains("CP")));
        stage.stop();
    }
}
