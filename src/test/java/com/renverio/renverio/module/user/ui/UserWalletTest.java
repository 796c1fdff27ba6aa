/*
 * Checks that the wallet shows the coin left after a purchase and that the bill's consume page
 * lists that purchase. The setup is all done on the server: a 30-coin shop item is added, Lin is
 * given 100 coin, and Lin buys one item, which leaves 100 − 30 = 70. Lin then signs in again so
 * the app sees the new balance. The wallet's title action leads to the bill, where the second page
 * must show the item, the amount −30 and the balance 70.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The wallet shows the user's coin, and its bill lists what the coin was spent on at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserWalletTest {

    @Test
    public void walletShowsCoinAndBill() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // The item costs 30 coin, and this sets up the 100 − 30 = 70 checked below; state 1 is
        // passed with the item's other fields.
        backend.addShopItem(Map.of("_id", "rename", "name", "Rename card", "type", "card", "coin", 30, "state", 1));
        // Lin topped up 100 coin and bought a rename card in the shop.
        String token = Accounts.account(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/setMyInfo", token, "coin", "100");
        Accounts.post(backend, "/api/v1/buyMagicShopItem", token, "_id", "rename", "coinType", "coin", "count", "1");
        // Signing in again after the server-side changes gives the app a session carrying the 70
        // coin left.
        Accounts.signIn(backend, "13900000001", "Lin");

        UserWalletHomeActivity wallet = Robolectric.buildActivity(UserWalletHomeActivity.class).setup().get();
        assertEquals("70", wallet.mTvCoinValue.getText().toString());

        wallet.titleRightText.performClick();
        Intent next = AppStart.settle(app);
        // The title's right text must open the bill screen; its intent is then used to build it.
        assertEquals(UserWalletBillActivity.class.getName(), next.getComponent().getClassName());
        UserWalletBillActivity bill = Robolectric.buildActivity(UserWalletBillActivity.class, next).setup().get();
        bill.mVpBill.setCurrentItem(1);
        // The page change and the fragment's loading are posted to the main looper, so it is
        // drained before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the page selected above, the consume page.
        UserWalletBillConsumeFragment consume = (UserWalletBillConsumeFragment) bill.mFragments.get(1);
        assertTrue(Accounts.shows(consume.mRvRecord, "Rename card"));
        assertTrue(Accounts.texts(consume.mRvRecord).contains("-30"));
        // Both the spent amount −30 and the remaining 70 must appear among the record's texts.
        assertTrue(Accounts.texts(consume.mRvRecord).contains("70"));
        backend.stop();
    }
}
