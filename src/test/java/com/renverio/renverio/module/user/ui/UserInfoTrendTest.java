package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;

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

/**
 * A profile's trend tab lists the user's trends; one its author puts on top from the trend's menu comes first, marked, and
 * one made visible to its author only shows to the author alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoTrendTest {

    @Test
    public void trendTabListsTheUsersTrends() throws Exception {
        BackendServer backend = twoTrends();
        Accounts.signIn(backend, "13900000002", "Lin");

        // Another user's profile: its trend tab lists Mei's two trends, newest first.
        UserInfoMainFragment profile = profile(meiId(backend));
        for (int i = 0; i < 100 && contents(profile).size() < 2; i++) Accounts.idle();
        assertEquals(List.of("rainy day", "sunny day"), contents(profile));
        new File("target/screens").mkdirs();
        AppStart.shoot(profile.getActivity().getWindow().getDecorView(), new File("target/screens", "UserInfoTrend.png"));
        backend.stop();
    }

    @Test
    public void topAndOnlyMeTakeEffect() throws Exception {
        BackendServer backend = twoTrends();
        Accounts.signIn(backend, "13900000001", "Mei");

        // Mei puts her first trend on top and makes her second visible to her only, each from its detail's menu.
        TrendDetailActivity first = detail("dt1");
        Accounts.pick(first.actionSheetDialog, first.getString(R.string.sticky));
        TrendDetailActivity second = detail("dt2");
        Accounts.pick(second.actionSheetDialog, second.getString(R.string.only_visible_to_oneself));
        for (int i = 0; i < 100 && !Accounts.isDrawn(second.mTvVisibleOwn); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(second.mTvVisibleOwn));

        // Her own profile's trend tab: the top one first, marked, the other still hers to see.
        UserInfoMainFragment own = profile(meiId(backend));
        for (int i = 0; i < 100 && contents(own).size() < 2; i++) Accounts.idle();
        assertEquals(List.of("sunny day", "rainy day"), contents(own));
        assertTrue(Accounts.isDrawn(rows(own).get(0).mIvTop));
        assertFalse(Accounts.isDrawn(rows(own).get(1).mIvTop));
        // The detail reopened keeps the trend hers only.
        TrendDetailActivity reopened = detail("dt2");
        assertTrue(Accounts.isDrawn(reopened.mTvVisibleOwn) && !Accounts.isDrawn(reopened.mTvVisiblePlaza));

        // Lin sees the top one only.
        Accounts.signIn(backend, "13900000002", "Lin");
        UserInfoMainFragment others = profile(meiId(backend));
        for (int i = 0; i < 100 && contents(others).isEmpty(); i++) Accounts.idle();
        assertEquals(List.of("sunny day"), contents(others));
        backend.stop();
    }

    /** Mei's trends dt1 "sunny day" and dt2 "rainy day". */
    private static BackendServer twoTrends() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "rainy day", "visibleLimit", "0");
        return backend;
    }

    private static String meiId(BackendServer backend) throws Exception {
        return (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000001", "Mei")).get("_id");
    }

    /** The trend's detail with its menu open. */
    private static TrendDetailActivity detail(String trendId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", trendId);
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && detail.trendBean == null; i++) Accounts.idle();
        detail.findViewById(R.id.iv_bar_more).performClick();
        Accounts.idle();
        return detail;
    }

    /** The user's profile, once it shows its trend tab. */
    private static UserInfoMainFragment profile(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", userId);
        UserInfoMainFragment profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get().mainFragment;
        for (int i = 0; i < 100 && !profile.tabTitles.contains(profile.getString(R.string.user_info_trend)); i++) Accounts.idle();
        return profile;
    }

    /** The rows that the profile's trend tab draws, top down; the tab is turned to first (as a swipe leaves it) if another one shows. */
    private static List<RvUserInfoTrendAdapter.ViewHolder> rows(UserInfoMainFragment profile) {
        int index = profile.tabTitles.indexOf(profile.getString(R.string.user_info_trend));
        if (profile.mVpUserInfo.getCurrentItem() != index) profile.mVpUserInfo.setCurrentItem(index, false);
        RecyclerView list = ((UserInfoTrendFragment) profile.pagerViews.get(index)).mRvTrends;
        return Accounts.drawnRows(list).stream().map(list::getChildViewHolder).filter(h -> h instanceof RvUserInfoTrendAdapter.ViewHolder)
                .map(h -> (RvUserInfoTrendAdapter.ViewHolder) h).toList();
    }

    /** The trends' texts in the rows that the profile's trend tab draws. */
    private static List<String> contents(UserInfoMainFragment profile) {
        return rows(profile).stream().map(h -> h.etvContent.mContentView.getText().toString()).toList();
    }
}
