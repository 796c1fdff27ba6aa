package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;
import com.renverio.renverio.widget.dialog.gift.BackpackPageView;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;
import com.renverio.renverio.widget.dialog.gift.LiaoTaPageView;
import com.renverio.renverio.widget.dialog.gift.PropsPageView;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * A listener sends a gift to the owner's seat from the room's gift panel: paid on the backend, shown to the room; no
 * gift chosen is turned back. As the room's first giver she may sit on its 8th sofa; the panel's 撩ta page lists its
 * actions (one she has no beans for turned back: cancel keeps her in the room, "to view" opens the task page) and its
 * backpack page the gifts she holds, one sent from there without coin; a gift picked after a 撩ta action is the one sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {

    @Test
    public void giftSentToSeat() throws Exception {
        RoomStage stage = new RoomStage();
        String giftId = stage.backend.addGift("Rose", 10);
        String lilyId = stage.backend.addGift("Lily", 20);
        stage.backend.addLiaoTa(Map.of("_id", "lt1", "name", "Wink", "svgaList", List.of(), "bean", 5));
        String linToken = stage.account("13900000001", "Lin");
        String roomId = stage.openRoom(linToken, "Night talk");
        String owner = (String) ((Map<?, ?>) stage.post("/api/getRoomInfo", null, "roomId", roomId).get("roomOwner")).get("_id");
        String token = stage.account("13900000002", "Mo");
        // Two lilies Kai's app gave Mo: in her backpack.
        String kai = stage.account("13900000003", "Kai");
        stage.post("/api/setMyInfo", kai, "coin", "40");
        stage.post("/api/sendGift", kai, "receiverUid", (String) stage.post("/api/getMyInfo", token).get("_id"), "giftId", lilyId, "count", "2");
        // The wallet as a recharge leaves it.
        stage.post("/api/setMyInfo", token, "coin", "100");
        stage.signIn(token);
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        RoomLiveFragment room = activity.liveFragment;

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

        // The owner's phone opens the 8th sofa to the room's first giver: Mo, who sits on it.
        WebSocket lin = stage.join(linToken, roomId);
        lin.send("{\"cmd\":\"updateRoomSetting\",\"settings\":{\"goldSeat\":\"1\"}}");
        RoomStage.until(() -> room.roomInfo.isGoldSeat() && room.isSelectedSelf());
        SeatView sofa = room.mSeatGroupView.findSeatView(8);
        assertTrue(RoomStage.drawn(sofa));
        sofa.performClick();
        RoomStage.until(() -> stage.rooms.seat(roomId, "n_8").get("user") != null);
        assertEquals("Mo", ((Map<?, ?>) stage.rooms.seat(roomId, "n_8").get("user")).get("nickname"));

        // The gift panel's 撩ta page lists the catalogue's; its backpack page the lilies, one sent from it without coin.
        room.mIvBottomAudienceGift.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomGiftDialog && ShadowDialog.getLatestDialog().isShowing());
        int pages = gifts.pagerAdapter.pageGiftLists.size();
        gifts.mVpGift.setCurrentItem(pages, false);
        RoomStage.until(() -> page(gifts, LiaoTaPageView.class) != null
                && RoomStage.drawnItem(page(gifts, LiaoTaPageView.class).recyclerView, "Wink") != null);
        // Mo has no beans for a Wink: the shortage dialog, whose cancel leaves her in the room and "to view" opens the task page.
        RoomStage.clickItem(page(gifts, LiaoTaPageView.class).recyclerView, "Wink");
        gifts.mTvReward.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof BalanceNotEnoughDialog);
        BalanceNotEnoughDialog shortage = (BalanceNotEnoughDialog) ShadowDialog.getLatestDialog();
        shortage.mTvLeft.performClick();
        RoomStage.until(() -> !shortage.isShowing());
        assertFalse(shortage.isShowing());
        gifts.mTvReward.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof BalanceNotEnoughDialog && ShadowDialog.getLatestDialog() != shortage);
        assertFalse(startedTaskPage(activity));
        ((BalanceNotEnoughDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        boolean[] taskPage = {false};
        RoomStage.until(() -> taskPage[0] = startedTaskPage(activity));
        assertTrue(taskPage[0]);
        gifts.mVpGift.setCurrentItem(pages + 2, false);
        RoomStage.until(() -> page(gifts, BackpackPageView.class) != null
                && RoomStage.drawnItem(page(gifts, BackpackPageView.class).recyclerView, "Lily") != null);
        RoomStage.clickItem(page(gifts, BackpackPageView.class).recyclerView, "Lily");
        assertTrue(Accounts.draws(gifts.mTvBackpackGiftCount, "剩余：Lily x2"));
        gifts.mTvReward.performClick();
        RoomStage.until(() -> stage.backend.posted("/api/sendRoomGift").size() == 2);
        Map<String, String> fromBackpack = stage.backend.posted("/api/sendRoomGift").get(1);
        assertEquals(lilyId, fromBackpack.get("giftId"));
        assertEquals("1", fromBackpack.get("isLockGift"));
        assertEquals(90.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);
        assertEquals(1, ((Number) ((Map<?, ?>) stage.post("/api/myGifts", token).get("gifts")).get(lilyId)).intValue());
        // A 撩ta action picked, then a gift from the gifts tab: the gift is what goes.
        room.mIvBottomAudienceGift.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomGiftDialog && ShadowDialog.getLatestDialog().isShowing());
        gifts.mVpGift.setCurrentItem(pages, false);
        RoomStage.until(() -> page(gifts, LiaoTaPageView.class) != null
                && RoomStage.drawnItem(page(gifts, LiaoTaPageView.class).recyclerView, "Wink") != null);
        RoomStage.clickItem(page(gifts, LiaoTaPageView.class).recyclerView, "Wink");
        gifts.mVpGift.setCurrentItem(0, false);
        RoomStage.until(() -> page(gifts, GiftPageView.class) != null
                && RoomStage.drawnItem(page(gifts, GiftPageView.class).recyclerView, "Rose") != null);
        RoomStage.clickItem(page(gifts, GiftPageView.class).recyclerView, "Rose");
        gifts.mTvReward.performClick();
        RoomStage.until(() -> stage.backend.posted("/api/sendRoomGift").size() == 3);
        assertEquals(3, stage.backend.posted("/api/sendRoomGift").size());
        assertEquals(giftId, stage.backend.posted("/api/sendRoomGift").get(2).get("giftId"));
        assertEquals(80.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);
        // A panel without 撩ta (props and backpack only): the page after the gifts is the props page.
        assertTrue(new VpGiftAdapter(gifts.getContext()).setPageData(null, false, true, true)
                .instantiateItem(new FrameLayout(gifts.getContext()), 0) instanceof PropsPageView);
        lin.close(1000, "");
        stage.stop();
    }

    /** Whether the room screen has started the task page (ARouter's, after its interceptor) since last asked; the screens it started are taken off its list. */
    private static boolean startedTaskPage(RoomLiveActivity activity) {
        boolean started = false;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started |= next.intent.getComponent() != null
                    && UserInfoTaskActivity.class.getName().equals(next.intent.getComponent().getClassName());
        }
        return started;
    }

    private static <T> T page(RoomGiftDialog gifts, Class<T> type) {
        return gifts.pagerAdapter.pageViews.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    private static Map<String, Object> last(RoomStage stage) {
        List<Map<String, Object>> all = stage.rooms.received("roomMsg");
        return all.get(all.size() - 1);
    }
}
