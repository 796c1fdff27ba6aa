/*
 * Drives the match screen. It picks a chat or voice mode from the launching intent, loads quota,
 * cost, filter settings and a carousel of users, and lets the user start or cancel a match. A
 * started match waits three to five seconds before calling the match API. The pairing itself
 * arrives later as an event on the app event bus, which opens a chat or starts a call and closes
 * the screen. remainingTimes, buyCost, setting and matchType are shared across these steps.
 */
package com.renverio.renverio.module.match.ui;

import app.match.request.MatchRequestApi;
import app.chat.input.listeners.NimEventHandler;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionMatchBean;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.module.match.adapter.RvDiscoverMatchUserAdapter;
import com.renverio.renverio.widget.MatchStarView;
import com.renverio.renverio.widget.MatchingFloatView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ScaleLayoutManager;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@Route(path = "/chat/match")
public class MatchingActivity extends BaseActivity {
    public ImageView mIvBg;
    public AutoPlayRecyclerView mRvUsers;
    public TextView mTvTips;
    public MatchStarView mStarView;
    public MatchingFloatView mMatchingFloatView;
    public Button mBtnMatch;

    /**
     * Matches left today; it stays 0 until the match info loads, and startMatching treats exactly
     * 0 as exhausted.
     */
    public int remainingTimes;
    /**
     * Coin price of one extra match, used only until the loaded info overwrites it.
     */
    public int buyCost = 5;
    public int mUserSpace;

    public MatchInfoBean.Setting setting;

    public RvDiscoverMatchUserAdapter matchUserAdapter;
    public Disposable matchDisposable;

    /**
     * Cleared once a match event arrives, so that stopMatching, run again from onDestroy, does not
     * send the stop request after a successful match.
     */
    public boolean shouldStopMatch = true;
    /**
     * Only "chat" and "voice" get distinct handling on a match event; initData gives every
     * non-chat mode the voice quota and price.
     */
    public String matchType = "chat";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, false);

        // Order matters: matchType must be known before the background and quota are chosen, and
        // the adapter must exist before initData's response fills it.
        readIntentExtras();
        subscribeEvents();
        initRecyclerView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancels any pending match and, unless a match already succeeded, reports the stop before
        // the animations are released.
        stopMatching();

        if (mMatchingFloatView != null) {
            mMatchingFloatView.releaseAnimators();
        }

        if (mStarView != null) {
            mStarView.destroy();
        }

        if (mRvUsers != null) {
            mRvUsers.stopAutoPlay();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mStarView.stopAnimations();
    }

    @Override
    public void onResume() {
        super.onResume();
        mStarView.startAnimations();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_match:
                // The button's selected flag mirrors the matching state set in updateMatchState,
                // so the same button both starts and cancels.
                if (mBtnMatch.isSelected()) {
                    stopMatching();
                } else {
                    startMatching();
                }
                break;
            case R.id.iv_match_setting:
                // The filter dialog stays unavailable until initData has loaded a setting.
                if (setting == null) {
                    return;
                }

                // The dialog edits this same Setting instance in place, so the callback's
                // parameter is that object, and the assignment after a successful fetchMatchList
                // keeps the field pointing at it.
                new MatchFilterDialog(context).setSetting(setting)
                        .setFilterCallback(setting -> disposables.add(MatchRequestApi.getInstance().fetchMatchList(setting)
                                .subscribe(v -> {
                                    this.setting = setting;
                                }, this::handleError)))
                        .show();
                break;
            case R.id.iv_match_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 从Intent中读取数据
     */
    public final void readIntentExtras() {
        matchType = getIntent().getStringExtra("EXTRA_MATCH_TYPE");
        // A missing or empty extra falls back to chat mode.
        if (TextUtils.isEmpty(matchType)) {
            matchType = "chat";
        }
    }

    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Events are observed on the main thread because the handler starts screens
                    // and finishes this one.
                    if ("EVENT_TYPE_NOTICE_MATCH".equals(event.getType())) {
                        // 收到消息数据，视为匹配成功
                        EventCustomActionMatchBean data = (EventCustomActionMatchBean) event.getData();

                        // 根据匹配类型，区分对应不同的处理
                        if ("chat".equals(matchType)) {
                            // 初始化会话界面
                            NimEventHandler.openChatActivity(this, data.getUserid());
                        } else if ("voice".equals(matchType)) {
                            // In voice mode the bean's user id and matching flag go to the
                            // app-level call starter; any other mode just finishes.
                            App.getInstance().startMatchCall(data.getUserid(), data.isMatching());
                        }

                        // Clearing the flag before finish keeps onDestroy's stopMatching from
                        // sending the stop request for a completed match.
                        shouldStopMatch = false;
                        finish();
                    } else if ("EVENT_TYPE_NOTICE_MATCH_SUCCESS".equals(event.getType())) {
                        // A success notice also ends the screen without the stop request.
                        shouldStopMatch = false;
                        finish();
                    }
                }));
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        mIvBg.setImageResource("chat".equals(matchType)
                ? R.mipmap.ic_matching_accost
                : R.mipmap.ic_matching_audio);
        // remainingTimes is still 0 here; initData rewrites this text once the real count arrives.
        mTvTips.setText(String.format(Locale.CHINA, getString(R.string.today_surplus_times), remainingTimes));

        ViewPagerLayoutManager layoutManager = new ScaleLayoutManager(context, mUserSpace);
        // The scale layout shows at most five users at once.
        layoutManager.setMaxVisibleItemCount(5);
        mRvUsers.setLayoutManager(layoutManager);

        matchUserAdapter = new RvDiscoverMatchUserAdapter(context);
        matchUserAdapter.setOnItemClickListener((item, position) -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", item.get_id())
                    .navigation(MatchingActivity.this, 0);
        });
        mRvUsers.setAdapter(matchUserAdapter);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The match button stays disabled until the info arrives, so startMatching cannot run on
        // the default quota of 0 and open the buy dialog.
        mBtnMatch.setEnabled(false);

        // 获取配置信息
        disposables.add(MatchRequestApi.getInstance()
                .fetchMatchInfo()
                .subscribe(info -> {
                    setting = info.getSetting();
                    // Chat mode uses the chat quota and price; every other mode uses the voice
                    // ones.
                    if (TextUtils.equals(matchType, "chat")) {
                        remainingTimes = info.getRemainCount();
                        buyCost = info.getBuyChatNeedCoin();
                    } else {
                        remainingTimes = info.getVoiceRemainCount();
                        buyCost = info.getBuyVoiceChatNeedCoin();
                    }
                    mTvTips.setText(String.format(getString(R.string.today_surplus_times), remainingTimes));

                    // 获取用户列表
                    mBtnMatch.setEnabled(true);
                    matchUserAdapter.resetData(info.getUsers());
                    mRvUsers.startAutoPlay();
                    // 2000 ms is the idle interval, the same value updateMatchState restores when
                    // matching stops.
                    mRvUsers.setTimeInterval(2000);
                }, this::handleError));
    }

    /**
     * 开始匹配
     */
    public final void startMatching() {
        // Only exactly 0 counts as exhausted. After a purchase succeeds the count becomes 1, and
        // the recursive call takes the matching branch: 0, then buy, then 1, then start.
        if (remainingTimes == 0) {
            showToastRes(R.string.match_time_zero);

            new MatchBuyDialog(context, matchType, buyCost,
                    () -> disposables.add(MatchRequestApi.getInstance()
                            .fetchMatchByType(matchType)
                            .subscribe(data -> {
                                remainingTimes++;
                                startMatching();
                            }, this::handleError)))
                    .show();
        } else {
            updateMatchState(true);

            // 3-5s延迟，调用匹配接口
            Random random = new Random();
            // nextInt(3) yields 0 to 2, so the delay is 3, 4 or 5 seconds; disposing
            // matchDisposable during the delay cancels the call before it is sent.
            matchDisposable = Observable.just("")
                    .delay(random.nextInt(3) + 3, TimeUnit.SECONDS)
                    .flatMap(o -> MatchRequestApi.getInstance().startMatch(matchType))
                    .subscribe(data -> {
                        // 匹配结果由 EVENT_TYPE_NOTICE_MATCH 事件处理
                    }, error -> {
                        // On failure the UI returns to idle, so the button can start a new match.
                        handleError(error);
                        updateMatchState(false);
                    });
            // Kept in matchDisposable for cancelling this one match, and also in disposables with
            // everything else.
            disposables.add(matchDisposable);
        }
    }

    /**
     * 停止匹配
     */
    public final void stopMatching() {
        // The UI resets first, even if no match is pending.
        updateMatchState(false);

        if (matchDisposable != null && !matchDisposable.isDisposed()) {
            matchDisposable.dispose();
        }

        // 返回结果无需处理
        if (shouldStopMatch) {
            // It is not added to disposables, so finishing this activity does not cancel it.
            MatchRequestApi.getInstance()
                    .fetchMatchRecord()
                    .subscribe();
        }
    }

    /**
     * 同步状态变化
     *
     * @param isMatching 匹配中
     */
    public final void updateMatchState(boolean isMatching) {
        // While matching, the carousel advances every 300 ms without smooth scrolling; when idle
        // it returns to 2000 ms with smooth scrolling.
        mRvUsers.setTimeInterval(isMatching ? 300 : 2000);
        mRvUsers.setSmoothScrollEnabled(!isMatching);

        // This selected flag is what onViewClicked reads to choose between starting and stopping.
        mBtnMatch.setSelected(isMatching);
        mBtnMatch.setText(getString(isMatching ? R.string.match_cancel : R.string.match_start));
        mTvTips.setText(isMatching
                ? getString(R.string.matching)
                : String.format(getString(R.string.today_surplus_times), remainingTimes));
    }
}
