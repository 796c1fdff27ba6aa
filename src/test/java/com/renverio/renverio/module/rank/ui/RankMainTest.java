/*
 * Creates two funded accounts on a stub backend, and each sends the other gifts. Mei sends three
 * 10-coin roses to Lin (30) and Lin sends one 100-coin ring to Mei (100). Signed in as Lin, the
 * test opens the rank screen, moves the pager to its second page and reads that page's header. It
 * expects Mei first with a score ending in 100 and Lin second with one ending in 30.
 */
package com.renverio.renverio.module.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The charm rank shows the users by the coin of the gifts sent to them, most first, with their scores. */
@RunWith(RobolectricTestRunner.class)
public class RankMainTest {

    @Test
    public void charmRankShowsReceivers() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        String lin = Accounts.account(backend, "13900000002", "Lin");
        // The tokens returned by account creation are traded for user ids here, because the gift
        // calls name receivers by id.
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", mei).get("_id");
        String linId = (String) Accounts.post(backend, "/api/getMyInfo", lin).get("_id");
        String rose = backend.addGift("Rose", 10);
        String ring = backend.addGift("Ring", 100);
        // Each sender gets exactly the coin its gifts cost: 30 for three roses at 10 and 100 for
        // one ring.
        Accounts.post(backend, "/api/setMyInfo", mei, "coin", "30");
        Accounts.post(backend, "/api/setMyInfo", lin, "coin", "100");
        // Three roses to Lin, one ring to Mei: Mei ranks first by their coin.
        Accounts.post(backend, "/api/sendGift", mei, "giftId", rose, "count", "3", "receiverUid", linId);
        Accounts.post(backend, "/api/sendGift", lin, "giftId", ring, "count", "1", "receiverUid", meiId);
        Accounts.signIn(backend, "13900000002", "Lin");

        RankMainActivity rank = Robolectric.buildActivity(RankMainActivity.class).setup().get();
        // Index 1 is the page the charm assertions read; false turns off the smooth scroll.
        rank.mVpItems.setCurrentItem(1, false);
        RankDetailFragment charm = (RankDetailFragment) ((FragmentPagerAdapter) rank.mVpItems.getAdapter()).getItem(1);
        // draws checks a text as rendered, and drawn returns the texts rendered in a view, so
        // names and score suffixes come from what is drawn.
        assertTrue(Accounts.draws(charm.headerView.nameTextViews[0], "Mei"));
        assertTrue(Accounts.drawn(charm.headerView.rankTextViews[0]).get(0).endsWith(" 100"));
        assertEquals(List.of("Lin"), Accounts.drawn(charm.headerView.nameTextViews[1]));
        assertTrue(Accounts.drawn(charm.headerView.rankTextViews[1]).get(0).endsWith(" 30"));
        backend.stop();
    }
}
