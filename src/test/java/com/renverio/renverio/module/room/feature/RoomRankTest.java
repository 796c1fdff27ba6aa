package com.renverio.renverio.module.room.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankActivity;
import com.renverio.renverio.module.room.ui.RoomRankFragment;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The room's rank lists from the gifts given in it: givers on the first tab, receivers on the second, today's or all. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {

    @Test
    public void giversAndReceiversRanked() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String kaiToken = Accounts.account(backend, "13900000003", "Kai");
        String linToken = Accounts.account(backend, "13900000001", "Lin");
        Accounts.signIn(backend, "13900000001", "Lin");
        String roomId = (String) Accounts.post(backend, "/api/openRoomLive", linToken, "type", "chat", "title", "Night talk").get("roomid");
        String lin = (String) Accounts.post(backend, "/api/getMyInfo", linToken).get("_id");
        String mei = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        // Gifts given in the room, as its gift panel posts them: three roses from Mei, a ring each to Lin and Mei from Kai.
        String rose = backend.addGift("Rose", 10);
        String ring = backend.addGift("Ring", 100);
        Accounts.post(backend, "/api/setMyInfo", meiToken, "coin", "30");
        Accounts.post(backend, "/api/setMyInfo", kaiToken, "coin", "200");
        Accounts.post(backend, "/api/sendRoomGift", meiToken, "giftId", rose, "count", "3", "receiverUids", lin, "roomId", roomId);
        Accounts.post(backend, "/api/sendRoomGift", kaiToken, "giftId", ring, "count", "1", "receiverUids", lin + "," + mei, "roomId", roomId);

        // The room opens its rank with its id: the givers first by the coin of their gifts, Kai on top with 200.
        Intent open = new Intent(app, RoomRankActivity.class).putExtra("EXTRA_ROOM_ID", roomId);
        RoomRankActivity rank = Robolectric.buildActivity(RoomRankActivity.class, open).setup().get();
        RoomRankFragment given = (RoomRankFragment) rank.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Accounts.shows(given.mRvRank, "Kai"));
        assertTrue(Accounts.isDrawn(given.mTvNameOne) && Accounts.isDrawn(given.mTvValueOne));
        assertEquals("Kai", given.mTvNameOne.getText().toString());
        assertEquals("贡献值 200", given.mTvValueOne.getText().toString());
        assertTrue(Accounts.isDrawn(given.mRvRank.getChildAt(1)) && Accounts.texts(given.mRvRank.getChildAt(1)).contains("Mei"));
        // The whole time first, then today's on the left tab.
        given.mTvRankLeft.performClick();
        assertTrue(Accounts.shows(given.mRvRank, "Kai"));
        List<Map<String, String>> asked = backend.posted("/api/roomContributionRankList");
        assertEquals("-1", asked.get(0).get("days"));
        assertEquals("1", asked.get(asked.size() - 1).get("days"));
        assertEquals(roomId, asked.get(0).get("roomId"));

        // The receivers: Lin on top with 130, then Mei.
        rank.mViewPager.setCurrentItem(1, false);
        RoomRankFragment received = (RoomRankFragment) rank.getSupportFragmentManager().getFragments().get(1);
        assertTrue(Accounts.shows(received.mRvRank, "Lin"));
        assertEquals("Lin", received.mTvNameOne.getText().toString());
        assertEquals("心动值 130", received.mTvValueOne.getText().toString());
        assertTrue(Accounts.isDrawn(received.mRvRank.getChildAt(1)) && Accounts.texts(received.mRvRank.getChildAt(1)).contains("Mei"));
        backend.stop();
    }
}
