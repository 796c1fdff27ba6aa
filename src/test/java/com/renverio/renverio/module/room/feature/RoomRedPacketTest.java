package com.renverio.renverio.module.room.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.UserWalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A command red packet sent from the room's red packet screen: an amount above the balance sends the user to the
 * wallet, too few packets are turned back, a good one is paid and handed back to the room; its detail lists who
 * opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRedPacketTest {

    @Test
    public void commandPacketSentAndDetailed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String linToken = Accounts.account(backend, "13900000001", "Lin");
        // The wallet as a recharge leaves it.
        Accounts.post(backend, "/api/setMyInfo", linToken, "coin", "1000");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        assertEquals(1000, lin.getCoin());
        String roomId = (String) Accounts.post(backend, "/api/openRoomLive", linToken, "type", "chat", "title", "Night talk").get("roomid");

        // The room opens the screen with its id; the command packet is the second tab.
        Intent open = new Intent(app, RoomRedPacketActivity.class).putExtra("EXTRA_ROOM_ID", roomId);
        RoomRedPacketActivity screen = Robolectric.buildActivity(RoomRedPacketActivity.class, open).setup().get();
        screen.mViewPager.setCurrentItem(1, false);
        idle();
        RoomRedPacketCommandFragment command = (RoomRedPacketCommandFragment) screen.mFragments.get(1);
        assertEquals("1000", command.mTvCoin.getText().toString());
        assertTrue(Accounts.isDrawn(command.mTvCoin) && Accounts.isDrawn(command.mBtnOk) && Accounts.isDrawn(command.mEtCommand));

        // 9999 is more than the balance: the button says so and leads to the wallet, nothing is posted.
        coin(command.mRvItems, "9999").performClick();
        idle();
        assertEquals("余额不足，前往充值", command.mBtnOk.getText().toString());
        command.mBtnOk.performClick();
        Intent wallet = AppStart.settle(app);
        assertEquals(UserWalletHomeActivity.class.getName(), wallet.getComponent().getClassName());

        // 520 with only 2 packets: turned back.
        coin(command.mRvItems, "520").performClick();
        idle();
        assertEquals("发红包", command.mBtnOk.getText().toString());
        command.mEtCommand.setText("good night");
        command.mEtCount.setText("2");
        command.mBtnOk.performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals("红包个数最少3个", toast.getText().toString());
        assertTrue(backend.posted("/api/createRedbag").isEmpty());

        command.mEtCount.setText("5");
        command.mBtnOk.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) Accounts.idle();
        Map<String, String> sent = backend.posted("/api/createRedbag").get(0);
        assertEquals(roomId, sent.get("roomid"));
        assertEquals("code", sent.get("type"));
        assertEquals("520", sent.get("coin"));
        assertEquals("good night", sent.get("code"));
        assertEquals("5", sent.get("count"));
        // The room gets the new packet and its command back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        String packetId = result.getStringExtra("EXTRA_RED_PACKET_RAIN_ID");
        assertEquals("good night", result.getStringExtra("EXTRA_RED_PACKET_CODE"));

        // Mei opens it with the command in the room; the detail, as the packet's dialog opens it, shows her share.
        Accounts.post(backend, "/api/openRedbag", meiToken, "_id", packetId, "code", "good night");
        Intent detailIntent = new Intent(app, RoomRedPacketDetailActivity.class)
                .putExtra("EXTRA_RED_PACKET_ID", packetId).putExtra("EXTRA_RED_PACKET_TYPE", "口令红包");
        RoomRedPacketDetailActivity detail = Robolectric.buildActivity(RoomRedPacketDetailActivity.class, detailIntent).setup().get();
        assertTrue(Accounts.shows(detail.mRvRecord, "Mei"));
        assertTrue(Accounts.isDrawn(detail.mRvRecord.getChildAt(0)) && Accounts.isDrawn(detail.mTvCoinDetail));
        assertEquals("Lin 的口令红包", detail.mTvUser.getText().toString());
        assertTrue(detail.mTvCoinDetail.getText().toString().startsWith("领取1/5个,剩余416"));
        assertTrue(Accounts.texts(detail.mRvRecord).contains("104" + app.getString(R.string.coin_name)));
        // Lin took no share of her own packet.
        assertEquals(View.INVISIBLE, detail.mLayoutCoin.getVisibility());
        backend.stop();
    }

    /** The amount button that the list draws with this text. */
    private static View coin(RecyclerView items, String text) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (text.equals(((TextView) row).getText().toString()) && Accounts.isDrawn(row)) return row;
        }
        throw new AssertionError("no amount " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
