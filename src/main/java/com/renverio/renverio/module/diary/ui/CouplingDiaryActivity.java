/*
 * Hosts the diary screen: a tab indicator over a ViewPager holding the sign-in, diary and
 * anniversary fragments in that order. The view binding must fill the indicator, pager and tab
 * colours before initViewPager uses them. An optional "type" extra selects the starting tab.
 * Activity results are passed on to the anniversary and diary fragments because they start screens
 * through this activity.
 */
package com.renverio.renverio.module.diary.ui;

import app.common.core.base.FragmentPagerAdapter;
import app.diary.listener.CouplingDiaryPageChangeListener;
import app.common.manager.UserDataManager;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/coupling/diary")
public class CouplingDiaryActivity extends BaseActivity {

    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;

    /**
     * Tab titles are in the same order as the fragment list built in initViewPager, so index 0 is
     * sign-in, 1 is diary and 2 is anniversary.
     */
    public String[] titles = new String[]{DisplayUtils.getAppString(R.string.diary_title_miss_you),
            DisplayUtils.getAppString(R.string.diary_title_diary),
            DisplayUtils.getAppString(R.string.diary_title_memorial)};
    public AnniversaryDayFragment anniversaryFragment;
    public CouplingDiaryFragment diaryFragment;
    public DiarySignInFragment signInFragment;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * -1 is the default when the intent has no "type" extra; only the value 1 changes the starting
     * tab.
     */
    public int initialTab = -1;

    public UserInfoBean userInfo;
    public BasicUserInfoBean basicUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupling_diary);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarDarkMode(this, true);

        initialTab = getIntent().getIntExtra("type", -1);

        initViewPager();
        initData();
    }

    public final void initViewPager() {
        // The tab indicator is linked to the pager before the pager's adapter is set.
        new TabsPresenter.TabsConfig(this, mMagicIndicator, mViewPager, titles,
                mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), titles);

        List fragments = new ArrayList<>();
        signInFragment = DiarySignInFragment.newInstance();
        diaryFragment = CouplingDiaryFragment.newInstance();
        anniversaryFragment = AnniversaryDayFragment.newInstance();
        fragments.add(signInFragment);
        fragments.add(diaryFragment);
        fragments.add(anniversaryFragment);
        adapter.setFragments(fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new CouplingDiaryPageChangeListener(this));
        // The switch waits until the diary fragment's view is ready; values other than 1 leave the
        // pager on its first page.
        diaryFragment.runWhenViewReady(unit -> {
            if (initialTab == 1) {
                mViewPager.setCurrentItem(initialTab);
            }
        });
    }

    public final void initData() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        basicUserInfo = userInfo.getRcp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments get every result and check the request code themselves; the anniversary
        // fragment reacts only to 100 with RESULT_OK.
        anniversaryFragment.onActivityResult(requestCode, resultCode, data);
        diaryFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
