/*
 * Screen with two swipeable topic tabs under a tab indicator. onCreate sets up the status bar and
 * layout, builds one TrendTopicPlazaFragment per tab title, hands them to a pager adapter, and
 * attaches the indicator to the pager. The tab titles and colours are fields filled from resources
 * by TrendTopicPlazaActivity_ViewBinding, so they must be set before initUi reads them. The back
 * arrow finishes the activity.
 */
package com.renverio.renverio.module.trend.ui;

import app.ui.base.BaseFragment;

import app.ui.base.BaseFragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import app.common.util.DisplayUtils;
import com.app.core.util.StatusBarUtils;

import app.log.util.LogUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/trend/topic/plaza")
public class TrendTopicPlazaActivity extends BaseActivity {

    public ImageView mIvBarBack;
    public FrameLayout mLlBar;
    public MagicIndicator mMiTabs;
    public ViewPager mVpTopic;

    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * One fragment per tab, in tab order. initFragments fills the list and the pager adapter
     * shares it.
     */
    public List<BaseFragment> mFragments = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set to 0, which is fully transparent, and light mode is
        // switched on before the content view is set.
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_trend_topic_plaza);
        initUi();
        initData();
    }

    /**
     * The pager needs the fragment list, and the indicator is attached only after the pager has
     * its adapter, so this order matters.
     */
    public final void initUi() {
        initFragments();
        initViewPager();
        initIndicator();
    }

    public final void initFragments() {
        // The tab index picks the fragment type: tab 0 gets type 0 and tab 1 gets type 1, which
        // TrendTopicPlazaFragment.loadTopics maps to all topics and followed topics.
        int[] types = new int[] {0x00, 0x01};
        for (int index = 0; index < mTabTitles.length; index++) {
            TrendTopicPlazaFragment fragment = null;
            // After a restore, the fragment manager may already hold the pager's fragments.
            // Reusing them avoids duplicates, and a failed lookup is only logged before a fresh
            // fragment is created.
            try {
                fragment = (TrendTopicPlazaFragment) DisplayUtils
                        .findPagerFragment(getSupportFragmentManager(), mVpTopic, index);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
            if (fragment == null) {
                fragment = TrendTopicPlazaFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("type", types[index]);
                fragment.setArguments(args);
            }
            mFragments.add(fragment);
        }
    }

    public final void initViewPager() {
        BaseFragmentPagerAdapter adapter =
                new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(mFragments);
        mVpTopic.setAdapter(adapter);
        // With two fragments the limit is 2, so neither tab's page is destroyed when the user
        // swipes between them.
        mVpTopic.setOffscreenPageLimit(mFragments.size());
    }

    public final void initData() {}

    public final void initIndicator() {
        new TabsPresenter.TabsConfig(
                        context,
                        mMiTabs,
                        mVpTopic,
                        mTabTitles,
                        mColorTabNormal,
                        mColorTabSelected,
                        mColorTabIndicator)
                .build()
                .attach();
    }

    /**
     * Only the back arrow's id is handled; it closes the screen, and other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            default: break;
        }
    }
}
