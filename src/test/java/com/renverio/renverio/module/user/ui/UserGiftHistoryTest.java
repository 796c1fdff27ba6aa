/*
 * Checks that the received-gift history screen shows a gift another account sent the signed-in
 * user. The BackendServer is set up first, a gift send is recorded on it, and then the history
 * activity's first fragment is read. The backend is pointed at before any account call and stopped
 * at the end.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The gift history lists the gifts others sent the user, from the backend stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class UserGiftHistoryTest {

    @Test
    public void historyListsReceivedGifts() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        String rose = backend.addGift("Rose", 10);
        // 30 coin is exactly what 3 gifts at 10 coin each cost.
        Accounts.post(backend, "/api/setMyInfo", meiToken, "coin", "30");
        Accounts.post(backend, "/api/sendGift", meiToken, "giftId", rose, "count", "3", "receiverUid", lin.get_id());

        UserGiftHistoryActivity history = Robolectric.buildActivity(UserGiftHistoryActivity.class).setup().get();
        // Index 0 of the activity's fragment list must be a UserGiftHistoryFragment, or the cast
        // throws ClassCastException.
        UserGiftHistoryFragment today = (UserGiftHistoryFragment) history.mFragments.get(0);
        assertTrue(Accounts.draws(today.mRvHistory, "x3"));
        assertEquals(1, Accounts.drawnRows(today.mRvHistory).size());
        // Only the sender name at the start and the gift name at the end are checked, so the row
        // may hold any text between them.
        assertTrue(Accounts.drawn(today.mRvHistory).stream().anyMatch(t -> t.startsWith("Mei ") && t.endsWith(" Rose")));
        // The first recorded /api/giftLogs request carried days "1", which ties this fragment to a
        // one-day query.
        assertEquals("1", backend.posted("/api/giftLogs").get(0).get("days"));
        backend.stop();
    }
}
