/*
 * Hosts two tabs for a room: the visitor log and the reward ranking. The tabs share a ViewPager
 * and a tab indicator. onCreate reads the room and user ids from the intent, binds the views and
 * then builds both fragments and the tabs.
 */
package com.renverio.renverio.module.peldanex.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import app.common.util.DisplayUtils;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @desc cp房记录
 */
@Route(path = "/peldanex/record")
public class RecordActivity extends BaseActivity {
    public Fragment rewardRankFragment;
    public Fragment logFragment;
    public String roomId;
    public String userId;
    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewpager;

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.layout_common_viewpager);
        // This must follow setContentView and come before setupViewPager, because binding needs
        // the views to exist. setupViewPager also needs mViewpager, mMagicIndicator and the three
        // tab colours that the binding sets.
        ButterKnife.bind(this);
        roomId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("ACTION_KEY_USER_ID");
        setupViewPager();
    }

    public final void setupViewPager() {
        logFragment = PeldaNexLogFragment.newInstance(roomId, userId);
        rewardRankFragment = PeldaNexRewardRankFragment.newInstance(roomId);

        BaseFragmentPagerAdapter fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(logFragment);
        fragments.add(rewardRankFragment);
        // The limit equals the page count, 2, so neither fragment's page is destroyed when the
        // user switches tabs.
        mViewpager.setOffscreenPageLimit(fragments.size());
        fragmentAdapter.setFragments(fragments);
        mViewpager.setAdapter(fragmentAdapter);
        // The title array matches the fragment list by index: index 0 is the log, index 1 is the
        // ranking.
        TabsPresenter.TabsConfig tabsBuilder = new TabsPresenter.TabsConfig(context, mMagicIndicator, mViewpager, new String[]{getString(R.string.trend), getString(R.string.peldanex_reward_rank)}, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        tabsBuilder.setPadding(DisplayUtils.dpToPx(context, 2.0F));
        tabsBuilder.build().attach();
    }
}
