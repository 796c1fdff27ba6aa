package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The newest trends carry a card of new users of the other sex, drawn between the trends; its "more" opens the whole list of them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendNewUserTest {

    @Test
    public void newestTrendsShowNewUsers() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/setMyInfo", mei, "sex", "0", "city", "Hangzhou");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "rainy night", "visibleLimit", "0");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        Accounts.account(backend, "13900000003", "Kai");
        Accounts.signIn(backend, "13900000002", "Lin");

        // The "newest" tab, as the trend screen makes it.
        TrendListFragment list = TrendListFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("trend_type", "newest");
        list.setArguments(args);
        Accounts.show(list);
        assertTrue(Accounts.draws(list.mRvTrends, "sunny day"));
        // The card follows the first trend, and the next trend is drawn under it; Lin is a man, so it shows the women only.
        assertTrue(Accounts.drawn(list.mRvTrends).contains("rainy night"));
        new File("target/screens").mkdirs();
        AppStart.shoot(list.getActivity().getWindow().getDecorView(), new File("target/screens", "TrendNewest.png"));
        TrendNewUserLayout card = (TrendNewUserLayout) list.mRvTrends
                .findViewHolderForAdapterPosition(list.trendWrapperAdapter.getHeaderCount() + 1).itemView;
        assertEquals(List.of("Mei"), Accounts.drawn(card.mUser1.mTvName));
        assertEquals(List.of("Hangzhou"), Accounts.drawn(card.mUser1.mTvDes));
        // The city is drawn under the name, not run into it.
        Rect name = new Rect(), city = new Rect();
        card.mUser1.mTvName.getGlobalVisibleRect(name);
        card.mUser1.mTvDes.getGlobalVisibleRect(city);
        assertTrue(name.bottom <= city.top);
        assertEquals(View.GONE, card.mUser2.getVisibility());

        assertTrue(Accounts.isDrawn(card.mTvMore));
        card.mTvMore.performClick();
        Intent toAll = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(TrendNewUserActivity.class.getName(), toAll.getComponent().getClassName());
        TrendNewUserActivity all = Robolectric.buildActivity(TrendNewUserActivity.class, toAll).setup().get();
        assertTrue(Accounts.draws(all.mRvItems, "Mei"));
        assertEquals(1, all.mRvItems.getChildCount());
        assertEquals("0", backend.posted("/api/recommendUsers").get(1).get("sex"));
        backend.stop();
    }
}
