/*
 * Four senders, each funded with 100 coin, send gifts to Lin. Mei sends one 100-coin ring (100),
 * Bo five roses (50), Kai three (30) and Yu one (10). Signed in as Lin, the test reads the rank
 * screen's first page and expects Mei, Bo and Kai in the header. Yu must be in the second drawn
 * list row, and the first rank request must carry days 1. Clicking the right-hand period tab must
 * send a second request with days 7, and Mei must still lead the header.
 */
package com.renverio.renverio.module.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The wealth rank shows the senders by the coin of the gifts they sent: the first three on top, the rest listed below; a period tab asks for its days. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankWealthTest {

    @Test
    public void wealthRankShowsSenders() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String rose = backend.addGift("rose", 10);
        String ring = backend.addGift("ring", 100);
        String lin = Accounts.account(backend, "13900000001", "Lin");
        String linId = (String) Accounts.post(backend, "/api/getMyInfo", lin).get("_id");
        // Each row holds a name, a gift id and a count. The sends go in an order unlike the rank,
        // so ordering by sent coin is what yields Mei, Bo, Kai, Yu.
        String[][] sends = {{"Mei", ring, "1"}, {"Kai", rose, "3"}, {"Bo", rose, "5"}, {"Yu", rose, "1"}};
        for (int i = 0; i < sends.length; i++) {
            // The phone numbers run from 13900000010 to 13900000013, apart from Lin's.
            String token = Accounts.account(backend, "1390000001" + i, sends[i][0]);
            // 100 coin covers the largest send, Mei's ring at 100.
            Accounts.post(backend, "/api/setMyInfo", token, "coin", "100");
            Accounts.post(backend, "/api/sendGift", token, "giftId", sends[i][1], "count", sends[i][2], "receiverUid", linId);
        }
        Accounts.signIn(backend, "13900000001", "Lin");

        RankMainActivity rank = Robolectric.buildActivity(RankMainActivity.class).setup().get();
        RankDetailFragment wealth = (RankDetailFragment) ((FragmentPagerAdapter) rank.mVpItems.getAdapter()).getItem(0);
        assertTrue(Accounts.draws(wealth.headerView.nameTextViews[0], "Mei"));
        assertTrue(wealth.headerView.rankTextViews[0].getText().toString().endsWith(" 100"));
        assertEquals(List.of("Bo"), Accounts.drawn(wealth.headerView.nameTextViews[1]));
        assertEquals(List.of("Kai"), Accounts.drawn(wealth.headerView.nameTextViews[2]));
        // The fourth is the list's first row, under the three on top.
        assertEquals(2, Accounts.drawnRows(wealth.mRvItems).size());
        // Index 1 of the drawn rows holds the fourth sender; only that row's texts are checked.
        List<String> fourth = Accounts.drawn(Accounts.drawnRows(wealth.mRvItems).get(1));
        // The first two texts are the place, 4, and the name; the third ends in :10, Yu's one rose
        // at 10 coin.
        assertEquals(List.of("4", "Yu"), fourth.subList(0, 2));
        assertTrue(fourth.get(2).endsWith(":10"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(rank.getWindow().getDecorView(), new File(screens, "RankMainActivity.png"));
        // Only the first request is read here, and it asked for one day.
        assertEquals("1", backend.posted("/api/consumeValueRankList").get(0).get("days"));
        // The picked period is drawn in a colour of its own.
        assertNotEquals(wealth.mTvRankLeft.getCurrentTextColor(), wealth.mTvRankRight.getCurrentTextColor());

        assertTrue(Accounts.isDrawn(wealth.mTvRankRight));
        // The click selects the right tab and gives it the picked colour, while the sum tab keeps
        // the colour the left tab had. It also leads to a new rank request.
        wealth.mTvRankRight.performClick();
        assertTrue(wealth.mTvRankRight.isSelected());
        assertNotEquals(wealth.mTvRankRight.getCurrentTextColor(), wealth.mTvRankSum.getCurrentTextColor());
        assertEquals(wealth.mTvRankLeft.getCurrentTextColor(), wealth.mTvRankSum.getCurrentTextColor());
        // Idles up to 100 times for the second request, which may arrive after the click returns.
        for (int i = 0; i < 100 && backend.posted("/api/consumeValueRankList").size() < 2; i++) Accounts.idle();
        assertEquals("7", backend.posted("/api/consumeValueRankList").get(1).get("days"));
        // With days 7, Mei's 100-coin ring still puts her first.
        assertTrue(Accounts.draws(wealth.headerView.nameTextViews[0], "Mei"));
        backend.stop();
    }
}
