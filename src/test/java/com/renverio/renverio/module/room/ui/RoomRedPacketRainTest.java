package com.renverio.renverio.module.room.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login.api.LoginApi;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

import okhttp3.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A listener's red packet rain falls in the owner's room: the owner taps a packet, grabs a share, waits out the
 * rain and is told what she got. The owner's own red packet item is turned back in a room of two.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRedPacketRainTest {

    @Test
    public void rainGrabbed() throws Exception {
        RoomStage stage = new RoomStage();
        // The IM's observers, as the splash sets them up.
        App.getInstance().initThirdPartySdks();
        String token = stage.account("13900000001", "Lin");
        String meiToken = stage.account("13900000002", "Mei");
        stage.post("/api/setMyInfo", meiToken, "coin", "1000");
        String roomId = stage.openRoom(token, "Night talk");
        stage.signIn(token);
        // Signed in to the IM, as the splash does.
        LoginApi.getInstance().loginNim(null);
        RoomLiveFragment room = stage.enter(roomId, "Night talk").liveFragment;
        WebSocket mei = stage.join(meiToken, roomId);
        RoomStage.until(() -> room.roomInfo.getOnlineCount() == 2);

        // Two in the room: the owner's red packet item says a red packet needs more.
        room.mIvBottomMasterMore.performClick();
        RoomStage.until(() -> ShadowDialog.getLatestDialog() instanceof RoomSettingItemDialog);
        RoomStage.clickItem(((RoomSettingItemDialog) ShadowDialog.getLatestDialog()).mRvItems, "红包");
        RoomStage.until(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(room.getString(R.string.red_packet_user_5), toast.getText().toString());

        // Mei's app pays a 100 coin rain and tells the room, as its red packet screen does.
        Map<?, ?> made = stage.post("/api/createRedbag", meiToken, "roomid", roomId, "type", "rain", "coin", "100",
                "code", "", "count", "0", "delaySeconds", "0");
        RedPacketBean rain = new RedPacketBean();
        rain.set_id((String) made.get("_id"));
        rain.setRainDuration(((Number) made.get("rainDuration")).intValue());
        RoomUserInfoBean sender = new RoomUserInfoBean();
        sender.set_id((String) stage.post("/api/getMyInfo", meiToken).get("_id"));
        sender.setNickname("Mei");
        RoomCmdMsgBean msg = new RoomCmdMsgBean();
        msg.setRoomid(roomId);
        msg.setMsgBody(RoomMsgBean.createRedPacketMsg(rain, sender, roomId));
        mei.send(App.getGson().toJson(msg));

        // The rain falls; Lin taps a packet as it drops in (here a packet falls through between two looper turns).
        RoomStage.until(() -> room.redPacketLayout != null);
        RedPacketLayout layout = room.redPacketLayout;
        layout.mLayoutRain.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View packet) {
                if (!layout.clicked) packet.performClick();
            }

            @Override
            public void onChildViewRemoved(View parent, View packet) {
            }
        });
        RoomStage.until(() -> !stage.backend.posted("/api/pickRedbag").isEmpty());
        assertEquals(rain.get_id(), stage.backend.posted("/api/pickRedbag").get(0).get("_id"));
        RoomStage.until(() -> RoomStage.drawn(layout.mLayoutWait));

        // When the rain is over the server tells her share through the IM: 100 coin in 10 packets, one of them hers.
        RoomStage.until(() -> RoomStage.drawn(layout.mTvResult));
        assertEquals(String.format("本次获得 %d%s", 10, room.getString(R.string.coin_name)), layout.mTvResult.getText().toString());
        assertTrue(stage.post("/api/getMyInfo", meiToken).get("coin").toString().startsWith("900"));
        mei.close(1000, "");
        stage.stop();
    }
}
