/*
 * Shows one topic's detail page. It reads the topic id from the launching intent, builds one
 * TrendTopicContentFragment per tab inside a ViewPager with a MagicIndicator strip, then fetches
 * the topic info to fill the header. An AppBarLayout offset listener slides and shrinks the topic
 * name toward the toolbar title as the header collapses. Two event-bus subscriptions switch the
 * toolbar between the notification button and the voice exit view, and show the unread dot. Clicks
 * go through onViewClicked, and the loaded topic gates publishing and following.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.fragment.app.Fragment;

import app.common.core.base.FragmentPagerAdapter;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TopicFollowRequestCallback;
import app.trend.listener.TrendTopicExitVoiceListener;
import app.repository.transform.UserRepository;
import app.ui.tabs.TabsPresenter;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.manager.UserDataManager;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.FloatEvaluator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.HomeExitVoiceView;
import com.renverio.renverio.widget.StatusBarView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 话题详情
 */
@Route(path = "/trend/topic/content")
public class TrendTopicContentActivity extends BaseActivity {

    /**
     * One fragment per tab, in tab-title order; the pager adapter is given this same list, so it
     * must be filled before initViewPager runs.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Reused by the offset listener: evaluate(f, a, b) returns a + f * (b - a).
     */
    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public AppBarLayout mAppBarLayout;
    public TextView mTvTrendCount;
    public TextView mTvFollow;
    public MagicIndicator mMiTabs;
    public ViewPager mVpTrend;
    public TextView mTvBarTitle;
    public TextView mTvTopicName;
    public ImageView mIvTopicBg;
    public CustomImageView mIvTopicCover;
    public TextView mTvTopicDesc;
    public ImageView mIvBarBack;
    public View mViewPointNotify;
    public FrameLayout mLayoutBarNotify;
    public FloatingActionButton mFabRelease;
    public StatusBarView mStatusBar;
    public ImageView mIvExit;
    public TextView mTvExit;
    public HomeExitVoiceView mHomeExitView;
    public ConstraintLayout mLayoutExit;

    /**
     * Tab labels, filled by the view binding; their count sets how many fragments initFragments
     * creates.
     */
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Pixel sizes of the 8dp and 20dp dimensions, passed to the two image-loading calls in
     * showTopicInfo.
     */
    public int mDp8;
    public int mDp20;

    // title y 坐标开始和结束
    public float barTitleStartY;
    // title x 坐标开始和结束
    public float barTitleStartX;
    // topic name x 坐标开始和结束
    public float topicNameStartX;
    // topic name y 坐标开始和结束
    public float topicNameStartY;
    // top bar tile字体大小,折叠收起的字体大小
    public float barTitleTextSize;
    // topic name字体大小, 展开状态下的大小
    public float topicNameTextSize;

    /**
     * Kept so onDestroy can detach the same instance from the AppBarLayout.
     */
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Topic id from the intent extra, null when the extra is absent; it goes to the info request
     * and into every tab fragment's arguments.
     */
    public String topicId;
    /**
     * Stays null until showTopicInfo runs; the release button and toggleFollow do nothing while it
     * is null.
     */
    public TopicBean topic;
    /**
     * Reused by isPointInExitView so hit testing allocates no Rect per call.
     */
    public Rect exitHitRect = new Rect();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_topic_content);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightStatusBar(this, false);
        // Order matters: topicId must be read before initViewsAndState puts it into fragment
        // arguments and before initData requests the topic.
        readTopicIdFromIntent();
        initViewsAndState();
        subscribeEvents();
        initData();
    }

    /**
     * Both requests go into the inherited disposables; the topic result is handed to showTopicInfo
     * and a failure to handleError.
     */
    public final void initData() {
        // 话题信息
        disposables.add(TrendApi.getInstance().getTopicInfo(topicId)
                .subscribe(this::showTopicInfo, this::handleError));
        // Subscribed only for its side effects; the emitted count is not used in this class.
        disposables.add(UserRepository.getInstance().getNewCount().subscribe());
    }

    @Override
    public void onDestroy() {
        // The listener is only assigned in subscribeEvents, so the null check covers a destroy
        // that happens before that point.
        if (offsetChangedListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        super.onDestroy();
    }

    public final void initViewsAndState() {
        // Fragments first, then the adapter that takes them, then the tab strip that is attached
        // to the pager.
        initFragments();
        initViewPager();
        initTabs();

        // The initial toolbar state mirrors the player events handled in subscribeEvents: a
        // playing voice with a current trend shows the exit view, and anything else shows the
        // notification button.
        if (TrendVoiceService.isPlaying() && TrendVoiceService.getCurrentTrend() != null) {
            // 有声音播放
            mLayoutBarNotify.setVisibility(View.INVISIBLE);
            mHomeExitView.setVisibility(View.VISIBLE);
            // 显示出来声波
            mHomeExitView.showVoiceIndicator();
        } else {
            mLayoutBarNotify.setVisibility(View.VISIBLE);
            mHomeExitView.setVisibility(View.INVISIBLE);
            // 隐藏声波
            mHomeExitView.hideVoiceIndicator();
        }

        // Opens on the second tab, which initFragments gives the "time" type.
        mVpTrend.setCurrentItem(1);
    }

    public final void subscribeEvents() {
        // First stream: only custom notice events with action 1 reveal the unread dot, and other
        // actions are ignored. The data is cast to EventCustomActionBean, so that event type must
        // carry one.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String action = event.getType();
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(action)) {
                        EventCustomActionBean eventCustomActionBean = (EventCustomActionBean) event.getData();
                        switch (eventCustomActionBean.getAction()) {
                            case 1:
                                mViewPointNotify.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }, Throwable::printStackTrace));

        // Second stream on the same bus: the start event swaps in the voice exit view, while
        // complete, destroy and stop restore the notification button; other types match no case.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String action = event.getType();
                    switch (action) {
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            mLayoutBarNotify.setVisibility(View.INVISIBLE);
                            mHomeExitView.setVisibility(View.VISIBLE);
                            // 展示声波
                            mHomeExitView.showVoiceIndicator();
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_DESTROY":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            mLayoutBarNotify.setVisibility(View.VISIBLE);
                            mHomeExitView.setVisibility(View.INVISIBLE);
                            // 隐藏声波
                            mHomeExitView.hideVoiceIndicator();
                            break;
                    }
                }, LogUtil::logError));

        mHomeExitView.setListener(new TrendTopicExitVoiceListener(this));

        // Runs on every collapse step. percent is 0 when fully expanded and 1 when fully
        // collapsed. For example, a verticalOffset of -150 with a scroll range of 300 gives 0.5,
        // so the topic name sits halfway between its start position and the title's position, and
        // its text size is halfway between the two sizes.
        offsetChangedListener = (appBarLayout, verticalOffset) -> {
            // Start points are captured lazily on the first callback, once the views have been
            // laid out; a zero barTitleStartX marks them as not yet captured. The title end point
            // is shifted by the status bar height, left on X and down on Y.
            if (barTitleStartX == 0) {
                int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
                barTitleStartX = mTvBarTitle.getX() - statusBarHeight;
                barTitleStartY = mTvBarTitle.getY() + statusBarHeight;
                topicNameStartX = mTvTopicName.getX();
                topicNameStartY = mTvTopicName.getY();
                barTitleTextSize = mTvBarTitle.getTextSize();
                topicNameTextSize = mTvTopicName.getTextSize();
            }
            float percent = -verticalOffset * 1f / appBarLayout.getTotalScrollRange();
            float x = floatEvaluator.evaluate(percent, topicNameStartX, barTitleStartX);
            float y = floatEvaluator.evaluate(percent, topicNameStartY, barTitleStartY);
            float f = floatEvaluator.evaluate(percent, topicNameTextSize, barTitleTextSize);
            mTvTopicName.setX(x);
            mTvTopicName.setY(y);
            // The size is set in pixels because getTextSize returned pixels.
            mTvTopicName.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        };

        mAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    public final void initViewPager() {
        // The adapter receives the tab titles and the prebuilt fragment list.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        fragmentPagerAdapter.setFragments(mFragments);
        mVpTrend.setAdapter(fragmentPagerAdapter);
    }

    public final void initTabs() {
        TabsPresenter.TabsConfig tabsConfig =
                new TabsPresenter.TabsConfig(context, mMiTabs, mVpTrend, mTabTitles,
                        mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        TabsPresenter tabsPresenter = tabsConfig.build();
        tabsPresenter.attach();

    }

    public final void initFragments() {
        // Tab position i gets types[i] as its type, so position 0 is "hot" and position 1 is
        // "time".
        String types[] = new String[]{"hot", "time"};
        for (int i = 0; i < mTabTitles.length; i++) {
            Fragment fragment = null;
            try {
                // The fragment manager may already hold the page fragment after a recreation; it
                // is looked up by pager and position, and a lookup failure is logged and treated
                // as not found.
                fragment = (TrendTopicContentFragment) DisplayUtils.findPagerFragment(getSupportFragmentManager(), mVpTrend, i);
            } catch (Exception e) {
                LogUtil.logError(e);
            }
            if (fragment == null) {
                // Only newly created fragments get arguments here; a reused one keeps the
                // arguments it was created with.
                fragment = TrendTopicContentFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TREND_TOPIC_ID", topicId);
                bundle.putString("EXTRA_TREND_TOPIC_TYPE", types[i]);
                fragment.setArguments(bundle);
            }
            mFragments.add(fragment);
        }
    }

    public final void readTopicIdFromIntent() {
        topicId = getIntent().getStringExtra("EXTRA_TREND_TOPIC_ID");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.layout_bar_notify:
                // 通知圈点
                mViewPointNotify.setVisibility(View.INVISIBLE);
                // 隐藏通知
                EventBus.getInstance().post(new Event<>("EVENT_TYPE_HIDE_TREND_NOTIFY"));
                ARouter.getInstance().build("/trend/msg")
                        .navigation();
                break;
            case R.id.fab_release:
                // Publishing needs the loaded topic, which is attached to the release route.
                if (topic == null) {
                    return;
                }
                // 检查信誉分
                if (App.getInstance().checkCreditScore(context,
                        UserDataManager.getInstance().getCreditScoreExplain(2).getScore(), "发布动态")) {
                    // A true result from checkCreditScore, given the score for type 2, stops the
                    // navigation.
                    return;
                }
                ARouter.getInstance().build("/trend/release")
                        .withParcelable("EXTRA_TREND_RELEASE_TOPIC", topic)
                        .navigation();
                break;
            case R.id.tv_follow:
                toggleFollow(topic);
                break;
        }
    }

    /**
     * Picks the request from the current follow flag: a followed topic gets unfollowTopic,
     * otherwise followTopic. TopicFollowRequestCallback receives the activity and the same bean.
     */
    public final void toggleFollow(TopicBean topicBean) {
        if (null == topicBean) {
            return;
        }
        (topicBean.isFollow()
                ? TrendApi.getInstance().unfollowTopic(topicBean.get_id())
                : TrendApi.getInstance().followTopic(topicBean.get_id()))
                .subscribe(new TopicFollowRequestCallback(this, topicBean));
    }

    public final void showTopicInfo(TopicBean topicBean) {
        // Storing the topic here is what enables the release button and the follow toggle.
        topic = topicBean;
        mTvTopicName.setText(String.valueOf(topicBean.getName()));
        mTvTopicDesc.setText(String.valueOf(topicBean.getDesc()));
        // trend_count is a format string filled with getDongtaiCount().
        mTvTrendCount.setText(String.format(getString(R.string.trend_count), topicBean.getDongtaiCount()));
        mTvFollow.setSelected(topicBean.isFollow());
        // The selected state and the label both follow isFollow, so the two always agree after a
        // load.
        mTvFollow.setText(topicBean.isFollow() ? R.string.followed : R.string.follow);
        // Both images come from the same cover URL built by CdnUrl, with mDp8 and mDp20 passed to
        // the two loaders.
        ImageLoader.loadRoundedImage(context, CdnUrl.getTopicUrl(topicBean.getCover()), mIvTopicCover, mDp8);
        ImageLoader.loadCircleImageWithTransform(this, CdnUrl.getTopicUrl(topicBean.getCover()), mIvTopicBg, mDp20);
    }

    // 判断坐标是否落在退出按钮区域内
    public final boolean isPointInExitView(float x, float y) {
        // getHitRect reports bounds in the parent's coordinates, so x and y must be in the
        // coordinate space of mIvExit's parent; they are truncated to int before the test.
        exitHitRect.setEmpty();
        mIvExit.getHitRect(exitHitRect);
        return exitHitRect.contains((int) x, (int) y);
    }

}
