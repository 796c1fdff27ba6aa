/*
 * Hosts a tabbed ViewPager with three pages: two rank detail pages, told apart by an
 * EXTRA_RANK_TYPE argument of 1 or 2, and a close page. On root view ready it reads the required
 * "flag" argument, builds the titles and the adapter, and then attaches the MagicIndicator tabs
 * and jumps to the flagged page. Views and tab colors must already be bound before onRootViewReady
 * runs.
 */
package com.renverio.renverio.module.home.ui;

import app.ui.base.BaseFragment;
import app.core.common.base.TabPagerAdapter;
import app.ui.tabs.TabsPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment extends BaseFragment {

    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * Static fields are shared by every instance of this fragment, so rankFlag holds the last
     * value read by any instance.
     */
    public static int pageCount = 2;

    // Page shown first, read from the "flag" argument
    public static int rankFlag;
    public String[] tabTitles;

    public static HomeRankFragment newInstance() {
        return new HomeRankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.dialog_game_werewolf_result);
    }

    /**
     * Closes the screen by passing a back press to the hosting activity.
     */
    public void onViewClicked() {
        activity.onBackPressed();
    }

    /**
     * The order matters: readArguments sets rankFlag before initTabs uses it to pick the starting
     * page.
     */
    @Override
    public void onRootViewReady() {
        readArguments();

        initTabs();

        initListeners();
    }

    public final void initListeners() {
    }

    public final void setupTabIndicator() {
        new TabsPresenter.TabsConfig(
                activity, mMiTabs, mViewPager, tabTitles, mColorTabNormal,
                mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
        // ViewPager clamps the index to the adapter's range, so a flag of 5 with three pages opens
        // page 2. A missing "flag" key reads as 0 and opens the first page. false skips the scroll
        // animation.
        mViewPager.setCurrentItem(rankFlag, false);
    }

    /**
     * The three titles must exist before setupAdapter and the indicator read them. The adapter
     * must be set before setupTabIndicator, because setCurrentItem does nothing while the pager
     * has no adapter.
     */
    public final void initTabs() {
        tabTitles = new String[]{getString(R.string.match_check_btn), getString(R.string.match_check_tag),
                getString(R.string.match_cancel)};
        setupAdapter();
        setupTabIndicator();
    }

    public final void setupAdapter() {
        TabPagerAdapter fragmentPagerAdapter =
                new TabPagerAdapter(getChildFragmentManager(), tabTitles);

        Fragment day = HomeRankDetailFragment.newInstance();
        Bundle dayArg = new Bundle();
        dayArg.putInt("EXTRA_RANK_TYPE", 1);
        day.setArguments(dayArg);
        fragmentPagerAdapter.addFragment(day);

        Fragment week = HomeRankDetailFragment.newInstance();
        Bundle weekArg = new Bundle();
        weekArg.putInt("EXTRA_RANK_TYPE", 2);
        week.setArguments(weekArg);
        fragmentPagerAdapter.addFragment(week);

        fragmentPagerAdapter.addFragment(HomeRankCloseFragment.newInstance());

        // A limit equal to the title count (3) keeps every page's fragment alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        mViewPager.setAdapter(fragmentPagerAdapter);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        // Arguments are mandatory. Without a bundle the fragment fails immediately instead of
        // opening on an undefined page.
        if (bundle == null) {
            throw new RuntimeException("未设置参数");
        }
        rankFlag = bundle.getInt("flag");
    }
}
