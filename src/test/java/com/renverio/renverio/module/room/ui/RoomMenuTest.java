/*
 * Drives the owner's menus of a big bed room end to end in one Robolectric test, against the
 * backend and room socket server that RoomStage runs. Other phones are plain OkHttp WebSockets on
 * the room server's chat endpoint, each adding every frame it hears to a thread-safe list that the
 * test searches for markers such as roomMsg or sendMsgToUser. The pick helper opens the owner's
 * More menu and clicks an item by its text, and the truth topic, the pushed message and the love
 * room all go through it. The steps must run in this order: the love room is picked only once
 * three people are online.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomBedSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.widget.dialog.PayDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The owner of a big bed room uses its menus: a bed bought from the master seat costs its coin, the truth topic
 * shows the catalogue's question, a pushed message reaches this room's chat and another room, and a love room is
 * opened for two of the room's users, who are invited to it (one enters it, the other declines).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomMenuTest {

    @Test
    public void ownerUsesRoomMenus() throws Exception {
        // Each step below waits with RoomStage.until for the state it needs and only then asserts,
        // since socket and HTTP replies arrive on other threads.
        RoomStage stage = new RoomStage();
        stage.backend.addBed(Map.of("_id", "bed1", "bedMale", "bed_male_1.png", "bedFemale", "bed_female_1.png", "order", 1, "coin", 0));
        // The second bed costs 30 coin; the second row clicked later is this bed, as the setBed
        // check for bed2 shows.
        stage.backend.addBed(Map.of("_id", "bed2", "bedMale", "bed_male_2.png", "bedFemale", "bed_female_2.png", "order", 2, "coin", 30));
        stage.backend.addRoomTopic("truth", "Who do you miss?");
        String token = stage.account("13900000001", "Lin");
        // 100 coin to start, so buying the 30 coin bed leaves 100 - 30 = 70, the balance asserted
        // after the purchase.
        stage.post("/api/setMyInfo", token, "coin", "100");
        // A bigBed room with bedMode 1 is opened through the API rather than openRoom, and its id
        // is read from the reply's roomid.
        String roomId = (String) stage.post("/api/openRoomLive", token, "type", "bigBed", "bedMode", "1", "title", "Night talk").get("roomid");
        // Kai's phone, in his own room.
        String kaiToken = stage.account("13900000003", "Kai");
        String kaiRoom = stage.openRoom(kaiToken, "Kai's room");
        // OkHttp calls onMessage on its own reader thread while the test thread streams over the
        // list, so it is a CopyOnWriteArrayList.
        List<String> kaiHeard = new CopyOnWriteArrayList<>();
        // Kai joins his own room, not this one, so the pushed message reaching him shows it leaves
        // this room, and the later check that he hears no sendMsgToUser shows the invite is not
        // broadcast.
        WebSocket kai = new OkHttpClient().newWebSocket(new Request.Builder().url("http://127.0.0.1:" + stage.rooms.port()
                + "/v1/chatroom?roomid=" + kaiRoom + "&token=" + kaiToken).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                kaiHeard.add(text);
            }
        });
        stage.signIn(token);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // The master seat opens the beds; the paid one is bought with coin.
        RoomStage.until(() -> room.currentSeat != null && room.currentSeat.getUser() != null);
        room.headerHolder.mIvRoom.performClick();
        // Both bed rows must be bound before getChildAt(1) is read, or it could be null.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomBedSelectDialog
                && ((RoomBedSelectDialog) ShadowDialog.getLatestDialog()).mRvItems.getChildCount() == 2);
        RoomBedSelectDialog beds = (RoomBedSelectDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(beds.mRvItems.getChildAt(1)));
        // Saves a screenshot of the bed list under the given name.
        RoomStage.shoot(beds.mRvItems, "RoomBedSelect");
        beds.mRvItems.getChildAt(1).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(pay.mBtnBuyCoin));
        pay.mBtnBuyCoin.performClick();
        // The socket server records setBed only after the coin purchase goes through the pay
        // dialog.
        RoomStage.until(() -> !stage.rooms.received("setBed").isEmpty());
        assertEquals("bed2", stage.rooms.received("setBed").get(0).get("bedId"));
        // Gson reads JSON numbers as Double, so the coin is read through Number and compared as
        // 70.0.
        assertEquals(70.0, ((Number) stage.post("/api/getMyInfo", token).get("coin")).doubleValue(), 0);
        // The bought bed is on the master seat, kept by the room and shown on the seat.
        RoomStage.until(() -> "bed2".equals(room.findSeatByUserId(room.currentUser.get_id()).getUser().getBed()));
        // The client's copy of the master seat; the next line checks the room server's own copy of
        // the same seat.
        assertEquals("bed2", room.findSeatByUserId(room.currentUser.get_id()).getUser().getBed());
        assertEquals("bed2", ((Map<?, ?>) stage.rooms.seat(roomId, "master").get("user")).get("bed"));
        RoomStage.shoot(room.getView(), "RoomBed");

        // Truth: the catalogue's question over the room.
        pick(room, "真心话");
        // The topic view puts "Q: " before the catalogue's question.
        RoomStage.until(() -> RoomStage.drawn(room.mTopicView.mTvTopicText));
        assertEquals("Q: Who do you miss?", room.mTopicView.mTvTopicText.getText().toString());

        // A pushed message: this room's chat and Kai's room get it.
        pick(room, "推送消息");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomBroadcastDialog);
        RoomBroadcastDialog push = (RoomBroadcastDialog) ShadowDialog.getLatestDialog();
        push.mEtText.setText("Party at nine");
        push.findViewById(R.id.tv_ok).performClick();
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, "Party at nine") != null);
        RoomStage.shoot(room.getView(), "RoomMenu");
        assertNotNull(RoomStage.drawnItem(room.mRvChat, "Party at nine"));
        // The chat under the beds' two rows.
        View bedRows = room.mSeatGroupView.findViewById(R.id.layout_seat_normal);
        int[] bedsAt = new int[2];
        bedRows.getLocationInWindow(bedsAt);
        int[] rowAt = new int[2];
        RoomStage.drawnItem(room.mRvChat, "Party at nine").getLocationInWindow(rowAt);
        // Window y coordinates: the chat row must start at or below the bed rows' bottom edge,
        // e.g. rows at y 300 with height 400 put the row at 700 or lower.
        assertTrue(rowAt[1] >= bedsAt[1] + bedRows.getHeight());
        RoomStage.until(() -> kaiHeard.stream().anyMatch(f -> f.contains("Party at nine")));
        // Kai hears the push in a frame tagged roomMsg, not just text that contains the words.
        assertTrue(kaiHeard.stream().anyMatch(f -> f.contains("\"roomMsg\"") && f.contains("Party at nine")));

        // A love room for Mo (its owner) and Mei, once three are in the room.
        String moToken = stage.account("13900000002", "Mo");
        List<String> moHeard = new CopyOnWriteArrayList<>();
        WebSocket mo = listen(stage, moToken, roomId, moHeard);
        WebSocket mei = stage.join(stage.account("13900000004", "Mei"), roomId);
        // Three online means the owner, Mo and Mei; Kai stays in his own room and is not counted.
        RoomStage.until(() -> room.roomInfo.getOnlineCount() == 3);
        pick(room, "情侣房间");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomLoveDialog
                && RoomStage.drawnItem(((RoomLoveDialog) ShadowDialog.getLatestDialog()).mRvUsers, "Mei") != null);
        RoomLoveDialog love = (RoomLoveDialog) ShadowDialog.getLatestDialog();
        // Mo is picked first and becomes the love room's owner; his row leaving the list shows the
        // pick was taken before Mei is picked.
        RoomStage.drawnItem(love.mRvUsers, "Mo").findViewById(R.id.layout_wait_button).performClick();
        RoomStage.until(() -> RoomStage.drawnItem(love.mRvUsers, "Mo") == null);
        RoomStage.drawnItem(love.mRvUsers, "Mei").findViewById(R.id.layout_wait_button).performClick();
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, "情侣房已开通，等待成员进入") != null);
        // The room list is asked for without a token, and the love room is expected at index 1 of
        // its list.
        Map<?, ?> loveRooms = stage.post("/api/roomList", null, "type", "chat");
        Map<?, ?> loveRoom = (Map<?, ?>) ((List<?>) loveRooms.get("list")).get(1);
        assertEquals("Mo", loveRoom.get("title"));
        assertEquals("Mo", ((Map<?, ?>) loveRoom.get("roomOwner")).get("nickname"));
        // Mo's phone is invited to it (Kai's is not) and enters it; Mei's declines, and the owner's chat shows it.
        RoomStage.until(() -> moHeard.stream().anyMatch(f -> f.contains("\"sendMsgToUser\"")));
        // The first sendMsgToUser frame Mo heard is parsed as a Map, so its numbers come back as
        // Double, hence 10.0 below.
        Map<?, ?> invite = (Map<?, ?>) new Gson().fromJson(moHeard.stream().filter(f -> f.contains("\"sendMsgToUser\"")).findFirst().get(), Map.class).get("msgBody");
        assertEquals(10.0, invite.get("command"));
        assertEquals(loveRoom.get("_id"), invite.get("roomId"));
        assertTrue(kaiHeard.stream().noneMatch(f -> f.contains("\"sendMsgToUser\"")));
        List<String> moInLove = new CopyOnWriteArrayList<>();
        // A second socket for Mo, into the love room named by the invite; its roomInfo frame
        // naming Mo stands for his entering.
        WebSocket moLove = listen(stage, moToken, (String) invite.get("roomId"), moInLove);
        RoomStage.until(() -> moInLove.stream().anyMatch(f -> f.contains("\"roomInfo\"")));
        assertTrue(moInLove.stream().anyMatch(f -> f.contains("\"roomInfo\"") && f.contains("Mo")));
        // Mei's decline is a sendMsgToUser addressed to the owner's id with command 11; the
        // owner's chat shows its content.
        mei.send("{\"cmd\":\"sendMsgToUser\",\"userid\":\"" + room.currentUser.get_id()
                + "\",\"msgBody\":{\"command\":11,\"content\":\"Mei 拒绝进入情侣房\"}}");
        RoomStage.until(() -> RoomStage.drawnItem(room.mRvChat, "Mei 拒绝进入情侣房") != null);
        assertNotNull(RoomStage.drawnItem(room.mRvChat, "Mei 拒绝进入情侣房"));
        RoomStage.shoot(room.getView(), "RoomLoveInvite");
        // Each socket is closed with the normal closure code 1000 before the stage stops.
        moLove.close(1000, "");
        kai.close(1000, "");
        mo.close(1000, "");
        mei.close(1000, "");
        stage.stop();
    }

    /** Another phone in the room, keeping what it hears. */
    private static WebSocket listen(RoomStage stage, String token, String roomId, List<String> heard) {
        // Same URL form as Kai's socket: the room server's port, with roomid and token as query
        // parameters.
        return new OkHttpClient().newWebSocket(new Request.Builder().url("http://127.0.0.1:" + stage.rooms.port()
                + "/v1/chatroom?roomid=" + roomId + "&token=" + token).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                heard.add(text);
            }
        });
    }

    /**
     * Clicks the item only after its row is drawn in the latest settings dialog, so the click
     * lands on a bound row.
     */
    private static void pick(RoomLiveFragment room, String item) throws InterruptedException {
        // The owner's bar draws More whole, inside the window.
        assertTrue(RoomStage.drawnWhole(room.mIvBottomMasterMore));
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog
                && RoomStage.drawnItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, item) != null);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, item);
    }
}
