/*
 * Checks the guard rank screen for a receiver who got gifts from two senders, one of whom sent
 * twice. Gifts and coin are seeded on the BackendServer, and the activity is opened for the
 * receiver's id. The test then checks the top slot, the list rows and the userid the screen
 * posted.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** A user's guard rank: the senders of gifts to the user, ranked by the coin of the gifts on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserGuardRankTest {

    @Test
    public void rankPutsBiggestGiverFirst() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Gift prices are 10 and 520, the numbers the totals below are built from.
        String rose = backend.addGift("Rose", 10);
        String ring = backend.addGift("Ring", 520);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String kaiToken = Accounts.account(backend, "13900000003", "Kai");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // Each sender gets exactly the coin they spend: 5 + 2 gifts at 10 is 70, and one gift at
        // 520 is 520.
        Accounts.post(backend, "/api/setMyInfo", meiToken, "coin", "70");
        Accounts.post(backend, "/api/setMyInfo", kaiToken, "coin", "520");
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", rose, "count", "5", "receiverUid", lin.get_id());
        Accounts.post(backend, "/api/sendGift", kaiToken, "giftId", ring, "count", "1", "receiverUid", lin.get_id());
        // A second send from the same sender must be summed into one entry: 7 gifts at 10 gives
        // 70, not two separate rows.
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", rose, "count", "2", "receiverUid", lin.get_id());

        // The "id" extra picks whose rank is shown, and it comes back as the userid of the
        // /api/guardRanklist post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGuardRankActivity.class).putExtra("id", lin.get_id());
        UserGuardRankActivity rank = Robolectric.buildActivity(UserGuardRankActivity.class, intent).setup().get();
        assertTrue(Accounts.draws(rank.mRvRank, "Mei"));
        // Exactly two rows, one per distinct sender, which shows the two sends were merged.
        assertEquals(2, Accounts.drawnRows(rank.mRvRank).size());
        // Kai's ring (520) is worth more than Mei's 7 roses (70).
        assertEquals("Kai", rank.mTvNameOne.getText().toString());
        // The top value is the activity's label, a space, then the summed coin.
        assertEquals(rank.getValueLabel() + " 520", rank.mTvValueOne.getText().toString());
        assertEquals(View.VISIBLE, rank.mTvValueOne.getVisibility());
        // The list holds both, Mei second.
        View second = Accounts.drawnRows(rank.mRvRank).get(1);
        assertTrue(Accounts.drawn(second).contains("Mei"));
        assertTrue(Accounts.drawn(second).contains("70"));
        assertEquals(lin.get_id(), backend.posted("/api/guardRanklist").get(0).get("userid"));
        backend.stop();
    }
}
