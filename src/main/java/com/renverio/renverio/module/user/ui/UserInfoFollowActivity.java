/*
 * Hosts two UserFollowFragment pages in a ViewPager, created with the arguments 0 and 1, and shows
 * a MagicIndicator tab strip above them. The strip is labelled from two string resources. The
 * three tab colour fields must already hold their values when initTabs runs, because the
 * TabsConfig copies them at that point. The back button closes the screen through onViewClicked.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.BaseFragment;

import app.common.core.base.FragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/follow")
public class UserInfoFollowActivity extends BaseActivity {

    public MagicIndicator mMagicIndicator;

    public ViewPager mViewpager;

    public BaseFragment firstFragment;
    public BaseFragment secondFragment;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;


    /**
     * The fragment list order matches the title array order: index 0 pairs with R.string.follow
     * and index 1 with the special-attention string. Reordering one without the other mislabels
     * the tabs.
     */
    public final void initTabs() {
        firstFragment = UserFollowFragment.newInstance(0);
        secondFragment = UserFollowFragment.newInstance(1);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        final List baseFragments = new ArrayList<>();
        baseFragments.add(firstFragment);
        baseFragments.add(secondFragment);
        adapter.setFragments(baseFragments);
        // The pager needs its adapter before the tab presenter is built from it.
        mViewpager.setAdapter(adapter);

        TabsPresenter.TabsConfig tabsConfig = new TabsPresenter.TabsConfig(context, mMagicIndicator, mViewpager,
                new String[]{
                        DisplayUtils.getAppString(R.string.follow),
                        DisplayUtils.getAppString(R.string.activity_chat_setting_special_attention)
                },
                mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        TabsPresenter tabsPresenter = tabsConfig.build();
        // attach is called on the presenter built just above.
        tabsPresenter.attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_follow);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        initTabs();
    }

    /**
     * Only the iv_back id is handled. Clicks from any other view are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
