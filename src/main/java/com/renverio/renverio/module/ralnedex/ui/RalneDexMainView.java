/*
 * Shows a timed draw board: bindData fills a four-column grid of gift items with purchase counts,
 * up to three recent-winner avatars and up to five past results, then starts a once-per-second
 * countdown to the round's end time. When the countdown reaches zero, the view calls startListener
 * and runs a five-second highlight sweep across the grid. After the same five seconds it fetches
 * the round's result, marks the winning cell and passes the result to resultListener. The
 * countdown and the result request share the disposables container, which detaching from the
 * window disposes and attaching recreates. Callers set listeners through chained setters and call
 * bindData after construction.
 */
package com.renverio.renverio.module.ralnedex.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.ralnedex.api.RalneDexApi;
import app.ralnedex.listeners.NonScrollingGridLayoutManager;
import app.ralnedex.listeners.NonScrollingLinearLayoutManager;
import app.common.util.DateUtils;
import app.ui.widget.list.scroll.SpacingItemDecoration;
import ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexItem;
import com.renverio.renverio.bean.ralnedex.RalneDexResultBean;
import com.renverio.renverio.module.ralnedex.ui.adapter.RvRalneDexMainAdapter;
import com.renverio.renverio.module.ralnedex.ui.adapter.RvRalneDexResultAdapter;
import com.renverio.renverio.widget.VipHeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class RalneDexMainView extends FrameLayout {
    public TextView mTvCountDownTitle;
    public TextView mTvCountDown;
    public ImageView mIvCountDown;
    public TextView mTvRecord;
    public RecyclerView mRvZodiac;
    public RecyclerView mRvRecord;
    public View mLayoutRecordTitle;
    public VipHeadView mIvRecentUser1;
    public VipHeadView mIvRecentUser2;
    public VipHeadView mIvRecentUser3;

    public Context context;
    /**
     * Holds the countdown and result subscriptions. A disposed CompositeDisposable disposes
     * anything added to it later, which is why onAttachedToWindow replaces it.
     */
    public CompositeDisposable disposables;
    /**
     * Created anew for each draw by startHighlightAnimation; while it runs, grid clicks are
     * ignored.
     */
    public ValueAnimator animator;
    public RvRalneDexMainAdapter zodiacAdapter;
    public GridLayoutManager zodiacLayoutManager;
    public RvRalneDexResultAdapter recordAdapter;
    /**
     * The three avatar views in display order; index i shows the i-th recent winner.
     */
    public VipHeadView[] recentUsers;
    public int mDp6;
    public int mDp7;
    /**
     * Kept apart from disposables so that a new countdown can stop only the previous timer.
     */
    public Disposable countDownDisposable;

    public List<GiftBean> gifts;
    /**
     * Last bound info: its endTs gates grid clicks, and its round selects which result
     * startLottery fetches.
     */
    public RalneDexInfoBean luckyInfo;
    public ResultCallback<View> recentUserClickListener;
    public ResultCallback<View> recordClickListener;
    public ResultCallback<RalneDexItem> itemClickListener;
    public ActionCallback startListener;
    public ValueCallback<RalneDexResultBean> resultListener;

    public RalneDexMainView(Context context) {
        this(context, null);
    }

    public RalneDexMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        disposables = new CompositeDisposable();
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_main, this);
        // Binding must run before initViews, because it assigns the views and the mDp6 and mDp7
        // sizes that initViews reads.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        recentUsers = new VipHeadView[]{mIvRecentUser1, mIvRecentUser2, mIvRecentUser3};

        // Four columns. highlightItem later uses this same layout manager to find cell views by
        // position.
        zodiacLayoutManager = new NonScrollingGridLayoutManager(this, context, 4);
        mRvZodiac.setLayoutManager(zodiacLayoutManager);
        zodiacAdapter = new RvRalneDexMainAdapter(context);
        // Clicks are dropped while the highlight runs. Otherwise a click reaches itemClickListener
        // only when the round has a positive endTs; if not, a not-started toast is shown.
        zodiacAdapter.setClickListener(item -> {
            if (!isAnimating()) {
                if (luckyInfo != null && luckyInfo.getEndTs() > 0) {
                    if (itemClickListener != null) {
                        itemClickListener.onResult(item);
                    }
                } else {
                    ToastUtils.showResToast(R.string.activity_not_started);
                }
            }
        });
        mRvZodiac.addItemDecoration(new SpacingItemDecoration(mDp7, mDp6, mDp6, mDp7));
        mRvZodiac.setAdapter(zodiacAdapter);

        // Horizontal strip for the past results that bindRecords fills.
        mRvRecord.setLayoutManager(new NonScrollingLinearLayoutManager(this, context, RecyclerView.HORIZONTAL, false));
        recordAdapter = new RvRalneDexResultAdapter(context);
        mRvRecord.setAdapter(recordAdapter);
    }

    public final boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * luckyInfo must be non-null and must carry open logs and a buy map; gifts drives both the
     * grid and the result lookups. Calling this again restarts the countdown, because
     * startCountDown cancels the earlier timer.
     */
    public void bindData(List<GiftBean> gifts, RalneDexInfoBean luckyInfo) {
        this.gifts = gifts;
        this.luckyInfo = luckyInfo;
        List<RalneDexInfoBean.OpenLog> openLogs = luckyInfo.getOpenLogs();
        refreshCountDown(luckyInfo);
        bindRecentUsers(gifts, luckyInfo);
        bindRecords(gifts, openLogs);
    }

    /**
     * Builds one grid item per gift, in gift order, with the count looked up in buyDict by gift
     * id; a gift missing from the map keeps the item's default count. For avatars, two winners
     * show views 0 and 1 and clear and hide view 2, while a null or empty list hides all three.
     */
    public final void bindRecentUsers(List<GiftBean> gifts, RalneDexInfoBean luckyInfo) {
        List<RalneDexItem> adapterZodiacs = new ArrayList<>();
        Map<String, Integer> buyDict = luckyInfo.getBuyDict();
        for (GiftBean gift : gifts) {
            RalneDexItem item = new RalneDexItem();
            item.setGift(gift);
            Integer count = buyDict.get(gift.get_id());
            if (count != null) {
                item.setCount(count);
            }
            adapterZodiacs.add(item);
        }
        zodiacAdapter.resetData(adapterZodiacs);

        List<BasicUserInfoBean> recentLuckyUsers = luckyInfo.getRecentLuckyUsers();
        if (recentLuckyUsers != null && !recentLuckyUsers.isEmpty()) {
            for (int i = 0; i < recentUsers.length; i++) {
                VipHeadView vipHeadView = recentUsers[i];
                if (i < recentLuckyUsers.size()) {
                    BasicUserInfoBean user = recentLuckyUsers.get(i);
                    vipHeadView.setVisibility(VISIBLE);
                    vipHeadView.setHeadQuietly(user.getHead(), "");
                } else {
                    vipHeadView.setHeadQuietly("", "");
                    vipHeadView.setVisibility(GONE);
                }
            }
        } else {
            for (VipHeadView vipHeadView : recentUsers) {
                vipHeadView.setHeadQuietly("", "");
                vipHeadView.setVisibility(GONE);
            }
        }
    }

    /**
     * Walks the open logs in order and keeps the known gift that matches each log, stopping at
     * five. Logs whose gift is not in gifts are skipped and not counted, and the same gift may
     * appear more than once. An empty result hides both the title row and the strip.
     */
    public final void bindRecords(List<GiftBean> gifts, List<RalneDexInfoBean.OpenLog> openLogs) {
        List<GiftBean> recordZodiacs = new ArrayList<>();
        for (RalneDexInfoBean.OpenLog openLog : openLogs) {
            if (recordZodiacs.size() >= 5) break;
            for (GiftBean gift : gifts) {
                if (TextUtils.equals(openLog.getGift().get_id(), gift.get_id())) {
                    recordZodiacs.add(gift);
                    break;
                }
            }
        }
        recordAdapter.resetData(recordZodiacs);
        if (recordZodiacs.isEmpty()) {
            mLayoutRecordTitle.setVisibility(GONE);
            mRvRecord.setVisibility(GONE);
        } else {
            mLayoutRecordTitle.setVisibility(VISIBLE);
            mRvRecord.setVisibility(VISIBLE);
        }
    }

    /**
     * Remaining seconds are endTs minus server time divided by 1000; for example, endTs 1000 and
     * server time 995400 give 1000 - 995 = 5. A non-positive endTs means not started and a
     * negative remainder means ended. A remainder of exactly zero still starts a one-tick
     * countdown, which triggers the draw at once.
     */
    public final void refreshCountDown(RalneDexInfoBean luckyInfo) {
        if (luckyInfo.getEndTs() <= 0) {
            mTvCountDownTitle.setText(R.string.activity_not_started);
        } else {
            long endTime = luckyInfo.getEndTs() - UserDataManager.getInstance().getServerTime() / 1000;
            if (endTime < 0) {
                mTvCountDownTitle.setText(R.string.activity_ended);
            } else {
                startCountDown(endTime);
            }
        }
    }

    public final void startCountDown(long seconds) {
        // Stops any running timer first, so repeated binds never run two countdowns.
        cancelCountDown();
        // Tick n is mapped to seconds - n - 1, or to 0 when seconds is 0. For seconds = 3, ticks 0 to 3 give 2, 1, 0 and -1.
        // The lottery starts on the value 0, and the later -1 only redraws the state.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(value -> seconds == 0 ? 0 : seconds - value - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    setCountDownState(aLong);
                    if (aLong == 0) {
                        startLottery();
                    }
                });
        disposables.add(countDownDisposable);
    }

    /**
     * Redraws every grid cell from the adapter's current items without rebuilding them.
     */
    public void refreshZodiac() {
        zodiacAdapter.notifyDataSetChanged();
    }

    /**
     * Listeners are told first and then the sweep starts. The result request is delayed five
     * seconds to match the animator's 5000 ms duration, so the winner is marked when the sweep
     * stops.
     */
    public final void startLottery() {
        if (startListener != null) {
            startListener.run();
        }
        // 滚动高亮背景
        startHighlightAnimation();
        // 获取中奖结果
        disposables.add(Observable.just("")
                .delay(5, TimeUnit.SECONDS)
                .flatMap(s -> RalneDexApi.getInstance().fetchResult(luckyInfo.getRound()))
                .map(resultBean -> {
                    // Attaches the full GiftBean whose id equals the result's gid; if none
                    // matches, the result passes on without a gift.
                    for (GiftBean gift : gifts) {
                        if (TextUtils.equals(gift.get_id(), resultBean.getGid())) {
                            resultBean.setGift(gift);
                            break;
                        }
                    }
                    return resultBean;
                })
                .subscribe(resultBean -> {
                    // The sweep is stopped before the winner is marked, so no later animation
                    // frame can move the highlight away.
                    cancelHighlightAnimation();
                    // Finds the winner's grid index by gift id and marks it with the open logo. If
                    // no id matches, highlightItem is not called.
                    for (int i = 0; i < zodiacAdapter.getData().size(); i++) {
                        if (TextUtils.equals(zodiacAdapter.getData().get(i).getGift().get_id(), resultBean.getGid())) {
                            highlightItem(i, true);
                            break;
                        }
                    }
                    if (resultListener != null) {
                        resultListener.accept(resultBean);
                    }
                }, ToastUtils::toastThrowable)
        );
    }

    public final void startHighlightAnimation() {
        // The value runs from 0 to 120 over five seconds on an accelerating curve, so the
        // highlight moves slowly at first and faster near the end. Values at or past the item
        // count wrap; with 12 items, 37 becomes 37 % 12 = 1.
        animator = ValueAnimator.ofInt(0, 120);
        animator.setDuration(5000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            int position = (int) animation.getAnimatedValue();
            if (position >= zodiacAdapter.getItemCount()) {
                position = position % zodiacAdapter.getItemCount();
            }
            highlightItem(position, false);
        });
        animator.start();
    }

    /**
     * Makes iv_open visible only on the cell at position and hides it elsewhere. With isOpen false
     * the image is cleared and only the visibility moves; with true the winner gets the open logo.
     * Cells for which findViewByPosition returns null are skipped.
     */
    public final void highlightItem(int position, boolean isOpen) {
        for (int i = 0; i < zodiacAdapter.getItemCount(); i++) {
            View zodiacView = zodiacLayoutManager.findViewByPosition(i);
            if (zodiacView != null) {
                ImageView ivOpen = zodiacView.findViewById(R.id.iv_open);
                ivOpen.setVisibility(position == i ? VISIBLE : INVISIBLE);
                ivOpen.setImageResource(isOpen ? R.mipmap.ic_lucky_zodiac_open_logo : 0);
            }
        }
    }

    /**
     * Does nothing when no animator exists or it has already stopped.
     */
    public final void cancelHighlightAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Values above 10 show the formatted text under the countdown title, with no image. Values 10
     * down to 1 hide the text and show the matching numbered image. Zero and below hide both and
     * switch the title to in_the_lottery.
     */
    private void setCountDownState(long aLong) {
        mTvCountDown.setText(DateUtils.formatMinutesSeconds(aLong));
        mTvCountDownTitle.setText(
                aLong <= 0 ? getContext().getString(R.string.in_the_lottery) : getContext().getString(R.string.view_lucky_zodiac_main_countdown)
        );
        mTvCountDown.setVisibility(aLong <= 10 ? GONE : VISIBLE);
        if (aLong == 10) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_10);
        } else if (aLong == 9) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_9);
        } else if (aLong == 8) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_8);
        } else if (aLong == 7) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_7);
        } else if (aLong == 6) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_6);
        } else if (aLong == 5) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_5);
        } else if (aLong == 4) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_4);
        } else if (aLong == 3) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_3);
        } else if (aLong == 2) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_2);
        } else if (aLong == 1) {
            mIvCountDown.setVisibility(VISIBLE);
            mIvCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_1);
        } else {
            mIvCountDown.setVisibility(INVISIBLE);
        }
    }

    public final void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        cancelHighlightAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Dispatches by view id to the record or recent-user callback; other ids and unset callbacks
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                if (recordClickListener != null) {
                    recordClickListener.onResult(view);
                }
                break;
            case R.id.layout_recent_user:
                if (recentUserClickListener != null) {
                    recentUserClickListener.onResult(view);
                }
                break;
        }
    }

    /**
     * Each setter replaces any earlier callback and returns this, so calls can be chained.
     */
    public RalneDexMainView setItemClickListener(ResultCallback<RalneDexItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public RalneDexMainView setStartListener(ActionCallback listener) {
        this.startListener = listener;
        return this;
    }

    public RalneDexMainView setRecordClickListener(ResultCallback<View> recordClickListener) {
        this.recordClickListener = recordClickListener;
        return this;
    }

    public RalneDexMainView setRecentUserClickListener(ResultCallback<View> recentUserClickListener) {
        this.recentUserClickListener = recentUserClickListener;
        return this;
    }

    public RalneDexMainView setResultListener(ValueCallback<RalneDexResultBean> resultListener) {
        this.resultListener = resultListener;
        return this;
    }
}
