package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The trend list shows what others published, with its author; a like on a row counts there and on the backend. */
@RunWith(RobolectricTestRunner.class)
public class TrendListTest {

    @Test
    public void listShowsTrendsAndTakesLikes() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");

        TrendListFragment list = Accounts.show(TrendListFragment.newInstance());
        assertTrue(Accounts.shows(list.mRvTrends, "sunny day"));
        RvTrendListAdapter.BaseHolder row = (RvTrendListAdapter.BaseHolder)
                list.mRvTrends.findViewHolderForAdapterPosition(list.trendWrapperAdapter.getHeaderCount());
        assertTrue(Accounts.texts(row.itemView).contains("Mei"));
        assertEquals("0", row.tvLikeCount.getText().toString());
        assertFalse(row.ivLike.isSelected());

        row.layoutLike.performClick();
        assertTrue(Accounts.shows(row.tvLikeCount, "1"));
        assertTrue(row.ivLike.isSelected());
        assertEquals("dt1", backend.posted("/api/iLikeThisDongtai").get(0).get("dtid"));
        backend.stop();
    }
}
