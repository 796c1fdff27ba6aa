/*
 * Shows a tabbed ranking screen whose tabs depend on whether the launching intent carries a
 * non-empty "id" extra. onCreate reads that extra, then initTabs picks the titles, fills a
 * ViewPager with one fragment per title, and attaches the MagicIndicator through TabsPresenter.
 * The pager, the indicator and the three tab colours are read from fields that
 * RankMainActivity_ViewBinding fills. The title array and the fragment list must keep the same
 * length and order.
 */
package com.renverio.renverio.module.rank.ui;

import app.ui.base.BaseFragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/rank/main")
public class RankMainActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mVpItems;

    public String[] tabTitles;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;

    public String rankId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_main);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // A missing extra gives null, which hasRankId treats like an empty string, so the
        // three-tab layout is chosen.
        rankId = getIntent().getStringExtra("id");
        initTabs();
    }

    public final void initTabs() {
        if (hasRankId()) {
            // These titles pair one-to-one with the fragments that setupViewPager adds for the
            // same branch: two here and three in the else branch.
            tabTitles = new String[]{"贡献榜", "心动榜"};
        } else {
            tabTitles = new String[]{"财力榜", "魅力榜", "甜蜜榜"};
        }
        // The pager is set up first, so it already has its adapter when the indicator config
        // receives it.
        setupViewPager();
        setupMagicIndicator();
    }

    public final void setupMagicIndicator() {
        new TabsPresenter.TabsConfig(this, mMiTabs, mVpItems, tabTitles, mColorTabNormal,
                mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
    }

    public final void setupViewPager() {
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabTitles);
        if (hasRankId()) {
            fragmentPagerAdapter.addFragment(RankDetailFragment.newInstanceByRoom(rankId, 4));
            fragmentPagerAdapter.addFragment(RankDetailFragment.newInstanceByRoom(rankId, 5));
        } else {
            fragmentPagerAdapter.addFragment(RankDetailFragment.newInstanceByType(1));
            fragmentPagerAdapter.addFragment(RankDetailFragment.newInstanceByType(2));
            fragmentPagerAdapter.addFragment(RankCloseDetailFragment.newInstance());
        }
        // Setting the limit to the page count keeps every tab's fragment alive. With three pages
        // and a limit of 3, no page is destroyed while the user swipes.
        mVpItems.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        mVpItems.setAdapter(fragmentPagerAdapter);
    }

    /**
     * True only when rankId is neither null nor "".
     */
    public boolean hasRankId() {
        return !TextUtils.isEmpty(rankId);
    }

    public void onViewClicked() {
        finish();
    }


}
