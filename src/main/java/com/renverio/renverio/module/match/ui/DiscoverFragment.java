/*
 * Holds the banner, tab indicator, pager and rank-more views, plus the colours and pixel sizes
 * that DiscoverFragment_ViewBinding assigns from resources. Five click targets are routed to
 * onViewClicked.
 */
package com.renverio.renverio.module.match.ui;

import app.core.common.ui.BaseListFragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 发现
 */

public class DiscoverFragment extends BaseListFragment {
    public View mLayoutBanner;
    public Banner mBanner;
    public MagicIndicator mMiTabs;
    public ViewPager mVpItems;
    public TextView mTvRankMore;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public int mColorBlack50;

    /**
     * These hold pixel sizes already converted from dimension resources, not raw dp numbers.
     */
    public int mDpBannerRadius;
    public int mDp12;
    public int mDp16;

    public void onViewClicked(View view) {
        throw null;
    }
}
