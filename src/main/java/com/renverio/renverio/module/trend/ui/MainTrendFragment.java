/*
 * Runs the trend screen: a ViewPager of trend list pages, one per tab title, with a tab indicator,
 * a low-credit tip bar, a ban notice bar and a dot for new notifications. When the root view is
 * ready, it sizes the tip bar from the user's credit score, builds or reuses the child pages and
 * creates the height listeners. It then subscribes to bus events and refreshes the dot and the ban
 * bar. The pager and tabs are set up later, in doLoad. The show and hide methods animate a bar's
 * layout height between 0 and mTipsHeight through shared update listeners, so
 * createHeightAnimators must have run first. View fields and resource values are filled in by
 * MainTrendFragment_ViewBinding.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.LazyFragment;
import app.ui.base.BaseFragmentPagerAdapter;
import app.trend.listener.MainTrendFragmentAnimatorListener;
import app.trend.listener.BanTipsHideListener;
import app.trend.listener.BanTipsShowListener;
import app.trend.listener.TipsHideListener;
import app.trend.listener.TrendPageChangeListener;
import app.ui.tabs.TabsPresenter;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.manager.NewCountManager;
import app.common.util.EventBus;
import app.common.util.DisplayUtils;
import app.log.util.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Predicate;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.service.TrendVoiceService;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainTrendFragment extends LazyFragment {
    /**
     * Its length sets how many pages initFragments creates, and each index i also reads
     * trendTypes[i].
     */
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    /**
     * Full pixel height of the tip bar and the ban bar when expanded; 0 means collapsed.
     */
    public int mTipsHeight;

    public View mLayoutContent;
    public MagicIndicator mMiTabs;
    public ViewPager mVpTrend;
    public FrameLayout mFlTips;
    public View viewPoint;
    public LinearLayout mLlBar;

    public LinearLayout mLlTips;
    public LinearLayout mLayoutTipsBan;
    public TextView mTvBanReason;

    /**
     * Matched by tab index and passed as the "trend_type" argument, so tab 0 gets "hot" and tab 3
     * gets "follow".
     */
    public String[] trendTypes = {"hot", "newest", "nearby", "follow"};
    /**
     * Pages in tab order, rebuilt by initFragments and handed to the pager adapter in
     * setupViewPager.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Both listeners stay null until createHeightAnimators runs from updateTipsState.
     */
    public ValueAnimator.AnimatorUpdateListener tipsHeightUpdater;
    public ValueAnimator.AnimatorUpdateListener tipsBanHeightUpdater;

    // Static entry point to showTips()
    public static void showTipsOf(MainTrendFragment fragment) {
        fragment.showTips();
    }

    // Static entry point to hideTips()
    public static void hideTipsOf(MainTrendFragment fragment) {
        fragment.hideTips();
    }

    public static MainTrendFragment newInstance() {
        return new MainTrendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_trend);
    }

    /**
     * Reached through the click listeners that the binding class attaches to these three views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guide:
                App.getInstance().openWebPage(AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/guide.html");
                break;
            case R.id.fl_release:
                // Opens the release screen only when checkCreditScore returns false, using the
                // score from credit explain entry 2.
                if (!App.getInstance().checkCreditScore(activity, UserDataManager.getInstance().getCreditScoreExplain(2).getScore(), "发布动态")) {
                    ARouter.getInstance().build("/trend/release").navigation();
                }
                break;
            case R.id.fl_tips:
                // Clears the dot here and posts the hide event, so every subscriber to that event,
                // this fragment included, clears its own indicator.
                viewPoint.setVisibility(View.INVISIBLE);
                EventBus.getInstance().post(new Event<>("EVENT_TYPE_HIDE_TREND_NOTIFY"));
                ARouter.getInstance().build("/trend/msg").navigation();
                break;
        }
    }

    public final void setupTabIndicator() {
        // doLoad calls this after setupViewPager, so the pager already has its adapter when the
        // indicator attaches.
        TabsPresenter.TabsConfig tabConfig = new TabsPresenter.TabsConfig(activity, mMiTabs, mVpTrend, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        tabConfig.build().attach();
    }

    @Override
    public void onRootViewReady() {
        // updateTipsState comes first because it creates the height listeners that
        // refreshNotifyPoint needs, through checkBanState and the ban bar animations.
        super.onRootViewReady();
        updateTipsState();
        subscribeEvents();
        refreshNotifyPoint();
    }

    @Override
    public void doLoad() {
        setupViewPager();
        setupTabIndicator();
    }

    /**
     * Any failure gives null, for example get(0) on an empty list before initFragments has filled
     * it.
     */
    public Fragment getCurrentFragment() {
        try {
            return this.fragments.get(mVpTrend.getCurrentItem());
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public final void hideBanTips() {
        // Collapses from mTipsHeight to 0 over 200 ms only while the bar is visible;
        // BanTipsHideListener handles the end of the animation.
        if (this.mLayoutTipsBan.getVisibility() == View.VISIBLE) {
            ValueAnimator va = ValueAnimator.ofInt(mTipsHeight, 0).setDuration(200);
            va.addUpdateListener(this.tipsBanHeightUpdater);
            va.addListener(new BanTipsHideListener(this));
            va.start();
        }
    }

    public final void refreshNotifyPoint() {
        // Refreshes the ban bar as part of the same refresh.
        checkBanState();
        CheckNewCountBean checkNewCountBean = NewCountManager.getInstance().getCounts();
        if (checkNewCountBean != null) {
            // A count of 3 shows the dot and 0 hides it; when no counts are available, the dot is
            // left as it is.
            viewPoint.setVisibility((checkNewCountBean.getNewDongtaiNotify() > 0) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void hideTips() {
        if (mLlTips.getVisibility() == View.VISIBLE) {
            ValueAnimator va = ValueAnimator.ofInt(mTipsHeight, 0).setDuration(200);
            va.addUpdateListener(this.tipsHeightUpdater);
            va.addListener(new TipsHideListener(this));
            va.start();
        }
    }

    public final void subscribeEvents() {
        // Filters to four event types before switching to the main thread; the subscription goes
        // into the base class's disposables.
        super.disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event ->
                        TextUtils.equals(event.getType(), "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG") ||
                                TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO") ||
                                TextUtils.equals(event.getType(), "EVENT_TYPE_HIDE_TREND_NOTIFY") ||
                                TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_TREND"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        // Casts the event data to EventCustomActionBean; only action 1 turns the
                        // dot on.
                        if (((EventCustomActionBean) event.getData()).getAction() == 1) {
                            viewPoint.setVisibility(View.VISIBLE);
                        }
                    } else if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                        int index = mVpTrend.getCurrentItem();
                        // The tip shows only when the score is below 90 and tab 0 or 1 is current,
                        // so a score of 85 on tab 2 hides it.
                        if (userInfo.getCreditScore() < 90 && (index == 0 || index == 1)) {
                            showTips();
                        } else {
                            hideTips();
                        }
                    } else if ("EVENT_TYPE_HIDE_TREND_NOTIFY".equals(event.getType())) {
                        viewPoint.setVisibility(View.INVISIBLE);
                    } else if ("EVENT_TYPE_BAN_TREND".equals(event.getType())) {
                        checkBanState();
                    }
                }, Throwable::printStackTrace));

        // This second subscription receives every event; player start hides the tip area,
        // complete, destroy and stop show it again, and errors go to LogUtil.
        super.disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            mFlTips.setVisibility(View.INVISIBLE);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_DESTROY":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            mFlTips.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }, LogUtil::e));
    }

    public final void initFragments() {
        // Clearing first keeps repeated calls from adding the pages again.
        fragments.clear();
        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = null;
            try {
                // Reuses the page that the child FragmentManager already holds for index i, so the
                // pager gets no duplicates; a failed lookup or cast is logged and treated as
                // missing.
                fragment = (TrendListFragment) DisplayUtils.findPagerFragment(getChildFragmentManager(), mVpTrend, i);
            } catch (Exception e) {
                LogUtil.e(e);
            }

            // A new page gets the trend type that matches its tab index.
            if (fragment == null) {
                fragment = TrendListFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("trend_type", trendTypes[i]);
                fragment.setArguments(args);
            }
            fragments.add(fragment);
        }
    }

    public final void showBanTips() {
        // The opposite of hideBanTips: expands from 0 to mTipsHeight only when the bar is not
        // visible.
        if (mLayoutTipsBan.getVisibility() != View.VISIBLE) {
            ValueAnimator va = ValueAnimator.ofInt(0, mTipsHeight).setDuration(200);
            va.addUpdateListener(this.tipsBanHeightUpdater);
            va.addListener(new BanTipsShowListener(this));
            va.start();
        }
    }

    public final void updateTipsState() {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        ViewGroup.LayoutParams params = mLlTips.getLayoutParams();
        // A null user gets no tip; the height is set directly, with no animation, using the same
        // threshold of 90 as the event handler.
        if (userInfo != null && userInfo.getCreditScore() < 90) {
            params.height = mTipsHeight;
        } else {
            params.height = 0;
        }

        mLlTips.setLayoutParams(params);
        // Fills fragments before doLoad's setupViewPager hands the list to the adapter.
        initFragments();
        createHeightAnimators();

        // Hides the tip area while the voice service is playing a trend, matching what the player
        // events do later.
        if (TrendVoiceService.isPlaying() && TrendVoiceService.getCurrentTrend() != null) {
            mFlTips.setVisibility(View.INVISIBLE);
        } else {
            mFlTips.setVisibility(View.VISIBLE);
        }
    }

    public final void createHeightAnimators() {
        // Copies the animated int into the layout height; the null check covers views that unbind
        // has cleared while an animation was still running.
        tipsHeightUpdater = animation -> {
            if (mLlTips != null) {
                ViewGroup.LayoutParams params = mLlTips.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                mLlTips.setLayoutParams(params);
            }
        };

        tipsBanHeightUpdater = animation -> {
            if (mLayoutTipsBan != null) {
                ViewGroup.LayoutParams params = mLayoutTipsBan.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                mLayoutTipsBan.setLayoutParams(params);
            }
        };
    }

    public final void setupViewPager() {
        // The adapter receives the list built by initFragments, and the page change listener is
        // registered before the adapter is set.
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTabTitles);
        fragmentPagerAdapter.setFragments(this.fragments);
        mVpTrend.addOnPageChangeListener(new TrendPageChangeListener(this));
        mVpTrend.setAdapter(fragmentPagerAdapter);
    }

    public final void showTips() {
        // Expands from 0 over 200 ms only when the bar is hidden;
        // MainTrendFragmentAnimatorListener handles the end of the animation.
        if (mLlTips.getVisibility() != View.VISIBLE) {
            ValueAnimator va = ValueAnimator.ofInt(0, mTipsHeight).setDuration(200);
            va.addUpdateListener(this.tipsHeightUpdater);
            va.addListener(new MainTrendFragmentAnimatorListener(this));
            va.start();
        }
    }

    public final void checkBanState() {
        if (UserDataManager.getInstance().isTrendBanned()) {
            // When the user is banned, getUserInfo is dereferenced without a null check, and the
            // reason text is set before the bar expands.
            UserBanDataBean userBanDataBean = UserDataManager.getInstance().getUserInfo().getBanData();
            mTvBanReason.setText(userBanDataBean.getDongtaireason());
            showBanTips();
        } else {
            hideBanTips();
        }
    }
}
