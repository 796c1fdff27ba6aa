/*
 * Hosts tabbed gift-history pages in a ViewPager with a MagicIndicator tab bar. One
 * UserGiftHistoryFragment is created per tab title, each given a day range as its "type" argument.
 * initViews runs fragments, then pager, then indicator, because the pager adapter takes the
 * fragment list and the indicator attaches to the pager.
 */
package com.renverio.renverio.module.user.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragmentPagerAdapter;
import com.app.core.util.StatusBarUtils;
import app.ui.tabs.TabsPresenter;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/gift/history")
public class UserGiftHistoryActivity extends BaseActivity {

    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    /**
     * Day ranges are matched to tabs by index: tab 0 gets 1 and tab 3 gets 360.
     */
    public int[] dayRanges = new int[]{1, 30, 90, 360};
    public List<Fragment> mFragments = new ArrayList<>();

    public ViewPager mVpHistory;
    public MagicIndicator mMiTabs;

    public String[] mTabTitles;

    public final void initViewPager() {
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(this.getSupportFragmentManager(), this.mTabTitles);
        adapter.setFragments(this.mFragments);

        // Keeps every page alive offscreen; with four fragments the limit is 4.
        this.mVpHistory.setOffscreenPageLimit(this.mFragments.size());
        this.mVpHistory.setAdapter(adapter);
    }

    public final void initFragments() {
        // Tab i gets dayRanges[i], so the titles must be in the same order as the ranges and
        // number at most four.
        for (int i = 0; i < this.mTabTitles.length; i++) {
            Fragment fragment = UserGiftHistoryFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt("type", this.dayRanges[i]);
            fragment.setArguments(args);
            // Appends to mFragments, so running this twice would add duplicate pages.
            this.mFragments.add(fragment);
        }
    }

    public final void initMagicIndicator() {
        new TabsPresenter.TabsConfig(this.context, this.mMiTabs, this.mVpHistory, this.mTabTitles, this.mColorTabNormal, this.mColorTabSelected, this.mColorTabIndicator)
                .build()
                .attach();
    }

    public final void initViews() {
        this.initFragments();
        this.initViewPager();
        this.initMagicIndicator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_gift_history);

        this.setTitle(this.getString(R.string.title_user_gift_history));

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);

        this.initViews();
        this.initData();
    }

    public final void initData() {

    }
}
