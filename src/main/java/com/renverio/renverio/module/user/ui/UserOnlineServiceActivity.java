/*
 * Hosts the report-feedback history screen: a title bar whose right-hand text opens the history
 * fragment's clear dialog, click handling for back, edit and clear views, and a pager holding that
 * single fragment. onCreate sets the layout and a light status bar before building the pager. The
 * pager setup reads mVpService and mTabTitles, which the matching view-binding class fills, so
 * binding has to happen before initView runs.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.BaseFragmentPagerAdapter;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/user/service")
public class UserOnlineServiceActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ImageView mIvBarEdit;
    public TextView mTvBarClear;
    public ViewPager mVpService;

    public String[]                      mTabTitles;
    public int                           mColorTabSelected;
    public int                           mColorTabNormal;
    public int                           mColorTabIndicator;
    /**
     * Created when the activity object is built, so it exists before onCreate and is the same
     * instance that the title action, the clear click and the pager all use.
     */
    public UserReportHistoryFragment     reportHistoryFragment = UserReportHistoryFragment.newInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_online_service);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitleAndRightText(DisplayUtils.getAppString(R.string.report_feedback_log), DisplayUtils
                .getAppString(R.string.clear), onClickListener -> {
            if (reportHistoryFragment != null) {
                reportHistoryFragment.showClearDialog();
            }
        });
        initView();
    }

    public final void initView() {
        setupViewPager();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_bar_back) {
            finish();
        } else if (id == R.id.iv_bar_edit) {
            ARouter.getInstance().build("/user/report").navigation();
        } else if (id == R.id.tv_bar_clear) {
            reportHistoryFragment.showClearDialog();
        }
    }

    public final void setupViewPager() {
        // The adapter gets the tab titles and this one fragment, so the pager shows a single page.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.addFragment(reportHistoryFragment);
        mVpService.setAdapter(adapter);
    }
}
