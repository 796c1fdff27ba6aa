package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.login.api.LoginApi;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.ShareCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A listener shares the room from its close button with the friend she chatted with last (the share dialog's friend
 * row): the room's card reaches that friend's chat. Then she leaves the room: the room socket is told and the room
 * screen closes. She follows the room's owner from its header: back in the room the header has no Follow, and the
 * Follow and History room lists show the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomExitTest {

    @Test
    public void listenerSharesAndExitsRoom() throws Exception {
        RoomStage stage = new RoomStage();
        String roomId = stage.openRoom(stage.account("13900000001", "Lin"), "Night talk");
        String kaiToken = stage.account("13900000003", "Kai");
        String kai = (String) stage.post("/api/getMyInfo", kaiToken).get("_id");
        stage.signIn(stage.account("13900000002", "Mo"));
        // Signed in to the IM, as the splash does; Kai's message makes him her last chat.
        LoginApi.getInstance().loginNim(null);
        IMMessage hello = MessageBuilder.createTextMessage(kai, SessionTypeEnum.P2P, "hello Mo");
        hello.setFromAccount(kai);
        LocalIm.INSTANCE.receive(hello);
        RoomLiveActivity activity = stage.enter(roomId, "Night talk");
        assertEquals(1, ((Number) stage.rooms.settings(roomId).get("onlineCount")).intValue());

        assertTrue(RoomStage.drawn(activity.liveFragment.headerHolder.mIvClose));
        activity.liveFragment.headerHolder.mIvClose.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomExitDialog);
        RoomExitDialog exit = (RoomExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(RoomStage.drawn(exit.mLayoutShare));
        exit.mLayoutShare.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof ShareCardDialog
                && "Kai".equals(((ShareCardDialog) ShadowDialog.getLatestDialog()).mTvName1.getText().toString()));
        ShareCardDialog share = (ShareCardDialog) ShadowDialog.getLatestDialog();
        // Kai's row (the second slot has no one and is hidden), and the other ways to share.
        assertTrue(RoomStage.drawn(share.mTvName1) && !RoomStage.drawn(share.mLayoutUser2) && RoomStage.drawn(share.mLayoutWx) && RoomStage.drawn(share.mLayoutMore));
        RoomStage.shoot(share.mLayoutUser1, "ShareCard");
        share.mLayoutUser1.performClick();
        List<IMMessage> chat = LocalIm.INSTANCE.session(kai, SessionTypeEnum.P2P);
        RoomStage.until(() -> chat.size() == 2);
        assertEquals(MsgStatusEnum.success, chat.get(1).getStatus());
        assertEquals(roomId, ((CustomShareAttachment) chat.get(1).getAttachment()).getId());

        // She follows the room's owner from the header.
        assertTrue(RoomStage.drawn(activity.liveFragment.headerHolder.mTvFollow));
        activity.liveFragment.headerHolder.mTvFollow.performClick();
        RoomStage.until(() -> !stage.backend.posted("/api/followUser").isEmpty());
        assertEquals(1, stage.backend.posted("/api/followUser").size());

        activity.liveFragment.headerHolder.mIvClose.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomExitDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(RoomStage.drawn(ShadowDialog.getLatestDialog().findViewById(R.id.layout_close)));
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_close).performClick();
        RoomStage.until(() -> !stage.rooms.received("leaveRoom").isEmpty());
        assertEquals(roomId, stage.rooms.received("leaveRoom").get(0).get("roomid"));
        assertEquals(0, ((Number) stage.rooms.settings(roomId).get("onlineCount")).intValue());
        assertTrue(activity.isFinishing());

        // Back in the room (the closed screen ended, as the system ends a finished activity), the header knows she
        // follows its owner: no Follow.
        stage.entered.pause().stop().destroy();
        RoomLiveActivity again = stage.enter(roomId, "Night talk");
        assertFalse(RoomStage.drawn(again.liveFragment.headerHolder.mTvFollow));
        RoomStage.shoot(again.liveFragment.getView(), "RoomFollowedHeader");

        // The rooms lists of Follow and History (the pages MainRoomFragment makes): the room of the owner she follows,
        // the room she has been in; not Kai's.
        stage.openRoom(kaiToken, "Kai's room");
        for (String type : new String[] {"follow", "history"}) {
            RoomListFragment page = RoomListFragment.newInstance();
            page.putStringArgument("EXTRA_ROOM_TYPE", type);
            RoomListFragment list = Accounts.show(page);
            RoomStage.until(() -> list.mRvRoom != null && RoomStage.drawnItem(list.mRvRoom, "Night talk") != null);
            assertNotNull(RoomStage.drawnItem(list.mRvRoom, "Night talk"));
            assertNull(RoomStage.drawnItem(list.mRvRoom, "Kai's room"));
            RoomStage.shoot(list.getView(), "RoomList-" + type);
        }
        stage.stop();
    }
}
