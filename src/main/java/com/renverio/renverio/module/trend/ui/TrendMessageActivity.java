/*
 * Shows the signed-in user's trend notifications, fetched from TrendApi ten per page, with
 * pull-to-refresh, load-more and a clear-all action. onCreate sets up the list first and then
 * calls initData, whose GiftCache subscription starts the page-1 load. loadMessages moves mPage
 * and passes the response to TrendMessageListCallback. The static helpers let code outside the
 * class reach the page counter, the adapter and loading. Tapping an item opens the trend detail,
 * focused on the related comment when there is one.
 */
package com.renverio.renverio.module.trend.ui;

import app.data.cache.GiftCache;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendMessageListCallback;
import app.trend.listener.TrendMessageRefreshListener;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.adapter.RvTrendMsgAdapter;
import com.renverio.renverio.widget.EmptyView;
import java.util.ArrayList;

/**
 * 动态消息列表
 */
@Route(path = "/trend/msg")
public class TrendMessageActivity extends BaseActivity {
    public EmptyView mEmptyView;
    public RecyclerView mRvMsg;
    public TextView mTvClear;
    public SmartRefreshLayout mRefresh;
    public ImageView mIvBarBack;
    public TextView mTvBarTitle;

    /**
     * Last page requested, starting at 1. loadMessages raises or resets it before each request, so
     * it moves even if that request later fails.
     */
    public int mPage;
    public RvTrendMsgAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;

    public static void loadMessagesFor(TrendMessageActivity activity, boolean loadMore) {
        activity.loadMessages(loadMore);
    }

    /**
     * Post-decrement: with mPage at 3 this returns 3 and leaves 2.
     */
    public static int decrementPage(TrendMessageActivity activity) {
        return activity.mPage--;
    }

    public static RvTrendMsgAdapter getAdapter(TrendMessageActivity activity) {
        return activity.mAdapter;
    }

    public static int setPage(TrendMessageActivity activity, int page) {
        activity.mPage = page;
        return page;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_clear:
                clearMessages();
                break;
            case R.id.iv_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A load-more from page 2 asks for page 3, and any refresh asks for page 1. Adapter updates
     * happen in TrendMessageListCallback, which is told which kind of load this was.
     */
    public final void loadMessages(boolean loadMore) {
        if (loadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
        TrendApi.getInstance().
                notifyList(mPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendMessageListCallback(this, loadMore));
    }

    /**
     * Clears every notification on the server. Only on success is the list emptied locally and the
     * empty view shown, so a failed request leaves the list as it was and goes to handleError.
     */
    public final void clearMessages() {
        disposables.add(TrendApi.getInstance()
                .clearNotify()
                .subscribe(response -> {
                    showToastRes(R.string.clear_success);
                    mAdapter.resetData(new ArrayList<>());
                    ViewAnimUtils.setVisible(mEmptyView);
                    mRvMsg.setVisibility(View.INVISIBLE);
                }, this::handleError));
    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshLoadMoreListener(new TrendMessageRefreshListener(this));
        mLayoutManager = new LinearLayoutManager(context);
        mRvMsg.setLayoutManager(mLayoutManager);
        mAdapter = new RvTrendMsgAdapter(context);
        // The replied-to comment id takes priority, then the comment's own id. An item with no
        // comment data or ids sends an empty commentId.
        mAdapter.setOnItemClickListener((item, position) -> {
            CommentListBean.CommentBean commentData = item.getCommentData();
            String commentId = "";
            if (commentData != null) {
                if (!TextUtils.isEmpty(commentData.getReplyCommentId())) {
                    commentId = commentData.getReplyCommentId();
                } else if (!TextUtils.isEmpty(commentData.get_id())) {
                    commentId = commentData.get_id();
                }
            }
            ARouter.getInstance().build("/trend/detail")
                    .withString("trendId", item.getDongtaiData().get_id())
                    .withString("commentId", commentId)
                    .navigation();
        });
        mRvMsg.setAdapter(mAdapter);
    }

    /**
     * Each emission from the cache reloads from page 1, so the first request waits for the cache's
     * first emission.
     */
    public final void initData() {
        disposables.add(GiftCache.getInstance()
                .observeAllItems()
                .subscribe(items -> loadMessages(false),
                        this::handleError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_trend_message);
        // The adapter must exist before initData can start a load whose results go into mAdapter.
        initRecyclerView();
        initData();
    }
}
