/*
 * Shows the wallet bill as two pages, top-up records and then consumption records, in a view pager
 * with a tab indicator. setupViews builds the fragments, then the pager adapter over them, then
 * attaches the tabs to the pager. The tab titles and colors are fields filled by the view binding.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.BaseFragment;

import app.common.core.base.FragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的账单
 * @see {@link R.layout#activity_user_wallet_bill}
 */
@Route(path = "/user/wallet/bill")
public class UserWalletBillActivity extends BaseActivity {


    /**
     * Page order follows insertion order, and each page pairs by position with an entry in
     * mTabTitles.
     */
    public List<BaseFragment> mFragments = new ArrayList<>();

    public MagicIndicator mMiTabs;
    public ViewPager mVpBill;

    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public final void initTabs() {
        new TabsPresenter.TabsConfig(context, mMiTabs, mVpBill,
                mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator).build().attach();
    }

    public final void initFragments() {
        UserWalletBillTopupFragment topupFragment = UserWalletBillTopupFragment.newInstance();
        UserWalletBillConsumeFragment consumeFragment = UserWalletBillConsumeFragment.newInstance();
        mFragments.add(topupFragment);
        mFragments.add(consumeFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet_bill);
        setTitle(getString(R.string.wallet_bill_title));
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setupViews();
        initData();
    }

    /**
     * 初始化控件
     */
    public final void setupViews() {
        // Must run before setupViewPager, which sizes and fills the pager from mFragments.
        initFragments();
        setupViewPager();
        initTabs();
    }

    public final void setupViewPager() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        // The offscreen limit equals the page count, so both pages stay alive once created instead
        // of being rebuilt when the user swipes away.
        mVpBill.setOffscreenPageLimit(mFragments.size());
        mVpBill.setAdapter(adapter);
    }

    public final void initData() {

    }
}
