/*
 * Shows a paged list of rewards for one post, loading 20 per page from either the voice repository
 * or the trend API, as chosen by intent extras. onCreate sets up the title and status bar, reads
 * the extras, builds the list and refresh views, then subscribes to the gift cache; each cache
 * emission reloads page 1. Paging state (pageIndex, lastTriggerPosition) lives in public fields.
 * Static accessors expose it to the refresh, scroll and request listener classes, which receive
 * this activity.
 */
package com.renverio.renverio.module.trend.ui;

import app.voice.repository.HomeVoiceRepository;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.RewardActivityScrollListener;
import app.trend.listener.RewardListRequestCallback;
import app.trend.listener.RewardScrollListener;
import app.trend.listener.TrendRewardCallback;
import app.data.cache.GiftCache;
import com.app.core.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardAdapter;

@Route(path = "/trend/reward")
public class TrendRewardActivity extends BaseActivity {

    public String trendId;
    public RvTrendRewardAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Only stored and read through the static accessors; this class never sets it itself.
     */
    public double lastTriggerPosition;
    public int pageIndex;
    public boolean fromVoice;

    public RecyclerView mRvReward;
    public SmartRefreshLayout mRefresh;


    private void initTitleAndStatusBar() {
        setTitle(getString(R.string.title_reward));
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
    }

    public final void readIntentExtras() {
        trendId = getIntent().getStringExtra("trendId");
        fromVoice = getIntent().getBooleanExtra("fromVoice", false);
        if (TextUtils.isEmpty(trendId)) {
            showToast("Id为空");
            finish();
        }
    }

    public final void initListViews() {
        mRefresh.setOnMultiPurposeListener(new TrendRewardCallback(this));

        layoutManager = new LinearLayoutManager(context);
        mRvReward.setLayoutManager(layoutManager);
        mRvReward.addOnScrollListener(new RewardActivityScrollListener(this));
        mRvReward.addOnScrollListener(new RewardScrollListener(this));
        adapter = new RvTrendRewardAdapter(context);
        // Tapping a row opens the user profile route with that item's sender uid.
        adapter.setOnItemClickListener((object, position) -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", object.getSenderUid())
                .navigation());
        mRvReward.setAdapter(adapter);
    }

    public final void initData() {
        // Every cache emission restarts from page 1 instead of appending; the subscription is kept
        // in disposables.
        disposables.add(GiftCache.getInstance().observeAllItems()
                .subscribe(bindGiftListInfo -> loadRewardList(false), this::handleError));
    }

    /**
     * loadMore true advances pageIndex (1 becomes 2), and false resets it to 1. The new index is
     * sent with a fixed page size of 20, and loadMore is passed on to the callback.
     */
    public final void loadRewardList(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // Voice posts load their rewards from the voice repository.
        (fromVoice ? HomeVoiceRepository.getInstance().getRewardList(trendId, pageIndex, 20)
                : TrendApi.getInstance().rewardLogs(trendId, pageIndex, 20))
                .subscribe(new RewardListRequestCallback(this, loadMore));
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_reward);
        initTitleAndStatusBar();
        readIntentExtras();
        // initListViews dereferences mRvReward and mRefresh, so they must already be bound.
        // initData runs last so trendId, fromVoice and the adapter are set before a load can
        // start.
        initListViews();
        initData();
    }

    // Accessors used by the listener classes.
    static public void loadRewardListFor(TrendRewardActivity trendRewardActivity,boolean loadMore){
        trendRewardActivity.loadRewardList(loadMore);
    }

    static public double getLastTriggerPosition(TrendRewardActivity trendRewardActivity){
        return trendRewardActivity.lastTriggerPosition;
    }

    /**
     * Post-decrement: with pageIndex 3 it returns 3 and leaves 2, letting a caller step the page
     * back.
     */
    static public int getAndDecrementPageIndex(TrendRewardActivity trendRewardActivity){
        return trendRewardActivity.pageIndex--;
    }

    static public RvTrendRewardAdapter getAdapter(TrendRewardActivity t){
        return t.adapter;
    }

    static public LinearLayoutManager getLayoutManager(TrendRewardActivity trendRewardActivity){
        return trendRewardActivity.layoutManager;
    }

    /**
     * Both setters return the value just assigned.
     */
    static public double setLastTriggerPosition(TrendRewardActivity t,double lastTriggerPosition){
        return t.lastTriggerPosition = lastTriggerPosition;
    }

    static public int setPageIndex(TrendRewardActivity t,int page){
        return t.pageIndex=page;
    }
}
