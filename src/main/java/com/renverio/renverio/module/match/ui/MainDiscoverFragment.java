/*
 * Holds the discover pager, the sign-in tab views, the tab colours and the tab titles that
 * MainDiscoverFragment_ViewBinding assigns from the layout and resources.
 */
package com.renverio.renverio.module.match.ui;

import app.core.common.ui.BaseListFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页发现
 */

public class MainDiscoverFragment extends BaseListFragment {
    public ViewPager mVpDiscover;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public ImageView mImageViewSignIn;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public String[] mTabTitles;

    public void onViewClicked(View view) {
        throw null;
    }
}
