package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A listener sends a gift to the owner's seat from the room's gift panel: paid on the backend, shown to the room; no gift chosen is turned back. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {

    @Test
    public void giftSentToSeat() throws Exception {
        RoomStage stage = new RoomStage();
        String giftId = stage.backend.addGift("Rose", 10);
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        String owner = (String) ((Map<?, ?>) stage.post("/api/getRoomInfo", null, "roomId", roomId).get("roomOwner")).get("_id");
        String token = stage.account("13900000002", "Mo");
        // The wallet as a recharge leaves it.
        stage.post("/api/setMyInfo", token, "coin", "100");
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        room.mIvBottomAudienceGift.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomGiftDialog
                && ((RoomGiftDialog) ShadowDialog.getLatestDialog()).pagerAdapter != null);
        RoomGiftDialog gifts = (RoomGiftDialog) ShadowDialog.getLatestDialog();

        // No gift chosen: the panel says so and nothing is paid.
        gifts.mTvReward.performClick();
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("请选择礼物", toast.getText().toString());
        assertTrue(stage.backend.posted("/api/sendRoomGift").isEmpty());

        // The gifts tab, its first gift, then send: the owner's seat is the one chosen.
        gifts.mVpGift.setCurrentItem(0, false);
        RoomStage.until(() -> gifts.mVpGift.getChildAt(0) != null);
        GiftPageView page = (GiftPageView) gifts.pagerAdapter.pageViews.stream().filter(p -> p instanceof GiftPageView).findFirst().get();
        RoomStage.until(() -> RoomStage.drawnItem(page.recyclerView, "Rose") != null);
        RoomStage.clickItem(page.recyclerView, "Rose");
        assertTrue(RoomStage.drawn(gifts.mTvReward));
        gifts.mTvReward.performClick();
        RoomStage.until(() -> !stage.rooms.received("roomMsg").isEmpty()
                && String.valueOf(last(stage).get("msgBody")).contains("Rose"));
        Map<String, String> sent = stage.backend.posted("/api/sendRoomGift").get(0);
        assertEquals(giftId, sent.get("giftId"));
        assertEquals("1", sent.get("count"));
        assertEquals(owner, sent.get("receiverUids"));
        assertEquals(roomId, sent.get("roomId"));
        assertEquals(90.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);
        // The room's chat draws the gift row.
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, "Lin") != null);
        assertEquals("1", ((TextView) RoomStage.drawnItem(room.mRvChat, "Lin").findViewById(R.id.tv_gift_count)).getText().toString());
        stage.stop();
    }

    private static Map<String, Object> last(RoomStage stage) {
        List<Map<String, Object>> all = stage.rooms.received("roomMsg");
        return all.get(all.size() - 1);
    }
}
