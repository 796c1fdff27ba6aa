/*
 * Drives one sing round end to end through the room screen under Robolectric, with RoomStage as
 * the harness. Accounts and the room are made over HTTP on the stub backend, the owner is signed
 * into the app, and the other two accounts act only through raw frames on their own room sockets.
 * Each step clicks a view and then polls with RoomStage.until until the room's state, a dialog or
 * the socket stub shows the outcome. The order is fixed: the mode is set before the seat frame,
 * and the step button must be clicked through playing, scoring and ending in turn.
 */
package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * The owner turns the room into a music room for two singers with voting; a singer takes the first sing seat, a listener's gift to
 * her shows on the sing gift banner, the owner steps the round on, scores in the vote stage and the round's result
 * shows the mean score and the singer, as does the room's score log.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSingTest {

    @Test
    public void singRoundScored() throws Exception {
        // The stage starts both stubs and points the app at them, so it must be built before any
        // account, room or screen.
        RoomStage stage = new RoomStage();
        String token = stage.account("13900000001", "Lin");
        String meiToken = stage.account("13900000002", "Mei");
        String kaiToken = stage.account("13900000003", "Kai");
        // The room is opened as a chat room; the mode switch below is what turns it into "sing".
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        // enter returns only once the header shows the title, so the more button is live before it
        // is tapped.
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;

        // More menu, room mode, music, with voting.
        room.mIvBottomMasterMore.performClick();
        // until polls every 100 ms for up to 15 s and returns without failing, so a later cast or
        // assertion is what reports a timeout.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "房间模式");
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSwitchDialog);
        RoomSwitchDialog modes = (RoomSwitchDialog) ShadowDialog.getLatestDialog();
        // The mode rows load after the dialog shows; clicking earlier would throw "no item".
        RoomStage.until(() -> modes.mRvItems.getChildCount() > 0);
        RoomStage.clickItem(modes.mRvItems, "音乐");
        // Confirming the mode does not apply it at once but opens the sing setting dialog.
        modes.findViewById(R.id.btn_ok).performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSingSettingDialog);
        RoomSingSettingDialog setting = (RoomSingSettingDialog) ShadowDialog.getLatestDialog();
        // Two singers is the setting's own; picking voting keeps it.
        assertTrue(RoomStage.drawn(setting.mRbSingVoteEnable) && setting.mRbSingUserCount2.isChecked());
        setting.mRbSingVoteEnable.performClick();
        assertTrue(setting.mRbSingVoteEnable.isChecked() && setting.mRbSingUserCount2.isChecked());
        setting.findViewById(R.id.tv_ok).performClick();
        // Both the header holder swap and the "ready" stage are awaited, since the holder is
        // replaced when the mode changes.
        RoomStage.until(() -> room.headerHolder instanceof RoomLiveHeaderSingHolder && "ready".equals(room.roomInfo.getSingStage()));
        // The socket stub's stored settings confirm what the app sent.
        assertEquals("sing", stage.rooms.settings(roomId).get("type"));
        RoomLiveHeaderSingHolder header = (RoomLiveHeaderSingHolder) room.headerHolder;
        // The round starts with two sing seats drawn, and the step to start it.
        RoomStage.until(() -> RoomStage.drawn(header.mSingSeatRight));
        assertTrue(RoomStage.drawn(header.mSingSeatLeft) && RoomStage.drawn(header.mSingSeatRight));
        assertTrue(RoomStage.drawn(header.mTvSingStep));
        assertEquals("演唱开始", header.mTvSingStep.getText().toString());

        // Mei is not in the app; her socket sends the seat frame her app would.
        WebSocket mei = stage.join(meiToken, roomId);
        mei.send("{\"cmd\":\"takeASeat\",\"pos\":\"sing_1\"}");
        // The seat is filled from the socket's broadcast, and the left seat view shows it.
        RoomStage.until(() -> room.singSeat1.getUser() != null);
        assertEquals("Mei", header.mSingSeatLeft.mTvSingNickName.getText().toString());
        // The seated user's id becomes the gift's receiver, so the banner names the singer.
        String meiId = room.singSeat1.getUserId();
        // The first step click moves the stage from "ready" to "playing", and the label changes to
        // the next action.
        header.mTvSingStep.performClick();
        RoomStage.until(() -> "playing".equals(room.roomInfo.getSingStage()));
        assertEquals("开始评分", header.mTvSingStep.getText().toString());

        // Kai's app sends 3 roses to Mei: the banner over the sing seats.
        GiftBean rose = new GiftBean();
        // The gift is registered on the backend so its id is one the server knows.
        rose.set_id(stage.backend.addGift("Rose", 10));
        rose.setName("Rose");
        RoomUserInfoBean kai = new RoomUserInfoBean();
        kai.set_id((String) stage.post("/api/getMyInfo", kaiToken).get("_id"));
        kai.setNickname("Kai");
        RoomCmdMsgBean gift = new RoomCmdMsgBean();
        gift.setRoomid(roomId);
        // The message carries count 3 and Mei as receiver; it is serialized with the app's own
        // Gson so the fields match what the room parses.
        gift.setMsgBody(RoomMsgBean.createGiftMsg(rose, 3, "Mei", kai, meiId));
        WebSocket kaiSocket = stage.join(kaiToken, roomId);
        kaiSocket.send(App.getGson().toJson(gift));
        RoomStage.until(() -> RoomStage.drawn(room.mSingGiftView) && room.mSingGiftView.showing);
        // The description joins sender, receiver and gift name; the count is a separate view.
        assertEquals("Kai 送给 Mei Rose", room.mSingGiftView.mTvDes.getText().toString());
        assertEquals("3", room.mSingGiftView.mTvCount.getText().toString());

        // The vote: the owner, not singing, scores 8.
        header.mTvSingStep.performClick();
        // The second click opens the mark dialog rather than advancing the stage directly.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSingScoreMarkDialog);
        RoomSingScoreMarkDialog mark = (RoomSingScoreMarkDialog) ShadowDialog.getLatestDialog();
        // The seek bar's progress is the score sent: 8 here arrives as score 8 in commitScore.
        mark.mSeekScore.setProgress(8);
        mark.mBtnOk.performClick();
        RoomStage.until(() -> !stage.rooms.received("commitScore").isEmpty());
        assertEquals(8, ((Number) stage.rooms.received("commitScore").get(0).get("score")).intValue());

        // The round ends: the room's result.
        assertEquals("结束本轮", header.mTvSingStep.getText().toString());
        // The third click ends the round and shows the result; the stored stage goes back to
        // "ready".
        header.mTvSingStep.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSingScoreResultDialog);
        RoomSingScoreResultDialog result = (RoomSingScoreResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(result.mTvNameLeft) && RoomStage.drawn(result.mTvUserCount));
        assertEquals("Mei", result.mTvNameLeft.getText().toString());
        // Only the owner scored, so one participant is counted.
        assertEquals("共 1 人参与投票评分", result.mTvUserCount.getText().toString());
        assertEquals("ready", stage.rooms.settings(roomId).get("singStage"));

        // The round's score is on the room's score log: Mei, 8 from one scorer.
        result.dismiss();
        header.findViewById(R.id.tv_score_log).performClick();
        // The log rows load after the dialog opens, so Mei's row is awaited.
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSingScoreLogDialog
                && RoomStage.drawnItem(((RoomSingScoreLogDialog) ShadowDialog.getLatestDialog()).mRvUsers, "Mei") != null);
        View log = RoomStage.drawnItem(((RoomSingScoreLogDialog) ShadowDialog.getLatestDialog()).mRvUsers, "Mei");
        // One score of 8 gives a mean of 8, shown with one decimal.
        assertEquals("8.0", ((TextView) log.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("共1人评分", ((TextView) log.findViewById(R.id.tv_user_count)).getText().toString());
        assertTrue(RoomStage.drawn(log.findViewById(R.id.tv_score)));
        // Both sockets close with the normal close code 1000 before the stubs stop.
        mei.close(1000, "");
        kaiSocket.close(1000, "");
        stage.stop();
    }
}
