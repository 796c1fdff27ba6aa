/*
 * One test opens MainActivity and switches to the trend tab by clicking fl_trend. It waits for the
 * tab's first TrendListFragment to build its RecyclerView. It then checks Mei's trend row and the
 * player badge at the end of the tab's bar. Last, it checks a like tapped on that row, both as
 * drawn and as posted to the stub backend.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.trend.adapter.RvTrendListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The main screen's trend tab shows what others published, with its author; a like on a row counts there and on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendListTest {

    @Test
    public void listShowsTrendsAndTakesLikes() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String author = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", author, "content", "sunny day", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");

        // The main screen's trend tab: its first page, the hot list, draws Mei's trend.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_trend).performClick();
        MainTrendFragment tab = (MainTrendFragment) main.fragments.get(MainActivity.TAB_TREND);
        // The tab's page fragments and their RecyclerView appear only after the click, so the loop
        // idles up to 100 times until the list exists. The isEmpty check comes first because
        // get(0) on an empty list would throw.
        for (int i = 0; i < 100 && (tab.fragments.isEmpty() || ((TrendListFragment) tab.fragments.get(0)).mRvTrends == null); i++) Accounts.idle();
        TrendListFragment list = (TrendListFragment) tab.fragments.get(0);
        assertTrue(Accounts.shows(list.mRvTrends, "sunny day"));
        RvTrendListAdapter.BaseHolder row = (RvTrendListAdapter.BaseHolder)
                list.mRvTrends.findViewHolderForAdapterPosition(list.trendWrapperAdapter.getHeaderCount());
        assertTrue(Accounts.texts(row.itemView).contains("Mei"));
        assertTrue(Accounts.isDrawn(row.tvNickName) && Accounts.isDrawn(row.tvLikeCount));
        // The tab's bar holds the trend player's float badge.
        View badge = tab.mLlBar.getChildAt(tab.mLlBar.getChildCount() - 1);
        assertTrue(badge instanceof TrendPlayerFloatView && Accounts.isDrawn(badge));
        new File("target/screens").mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainTrendTab.png"));
        assertEquals("0", row.tvLikeCount.getText().toString());
        assertFalse(row.ivLike.isSelected());

        row.layoutLike.performClick();
        // The same holder is read again after the tap: "0" becomes "1".
        assertTrue(Accounts.shows(row.tvLikeCount, "1"));
        assertTrue(row.ivLike.isSelected());
        // The backend got the like for dt1, the only trend posted.
        assertEquals("dt1", backend.posted("/api/iLikeThisDongtai").get(0).get("dtid"));
        backend.stop();
    }
}
