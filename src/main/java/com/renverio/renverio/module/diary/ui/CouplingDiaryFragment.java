/*
 * Shows a paged list of CP diaries loaded from DiaryRepository ten at a time, with
 * pull-to-refresh, load-more, deletion and a button that opens the publish screen. setupList needs
 * the view fields already assigned, as CouplingDiaryFragment_ViewBinding does, and wires the
 * adapter and both refresh listeners, while loadPage fills the adapter and records currentPage. A
 * successful delete, or a return from publish with RESULT_OK, calls autoRefresh, which fires the
 * refresh listener. Code that needs the list ready waits through runWhenViewReady.
 */
package com.renverio.renverio.module.diary.ui;

import app.callback.ValueCallback;
import app.diary.api.DiaryRepository;
import app.diary.listener.CouplingDiaryNextPageCallback;
import app.diary.listener.CouplingDiaryRefreshCallback;
import app.ui.base.BaseFragment;
import ui.toast.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.lib.router.core.launcher.Router;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.diary.ui.adapter.CouplingDiaryAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * 恋爱日记 页面
 *
 * 主要功能：
 * - 展示 CP 日记列表
 * - 支持下拉刷新、加载更多
 * - 点击“+”跳转发布页面
 */
public class CouplingDiaryFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    public EmptyView mEmptyView;

    public SmartRefreshLayout mRefreshLayout;

    public CouplingDiaryAdapter adapter;

    public boolean viewCreated;
    public boolean hasRequestedFirstPage;
    /**
     * Last page that returned rows, starting at 1; an empty, null or failed response leaves it
     * unchanged.
     */
    public int currentPage = 1;

    /**
     * Holds at most one pending callback, so a second runWhenViewReady call before the view exists
     * replaces the first.
     */
    public ValueCallback<Boolean> readyCallback;

    /**
     * 供刷新/加载更多监听读取当前页码
     */
    public static int getCurrentPage(CouplingDiaryFragment fragment) {
        return fragment.currentPage;
    }

    /**
     * 创建 Fragment 实例
     */
    public static CouplingDiaryFragment newInstance() {
        return new CouplingDiaryFragment();
    }

    /**
     * 视图已就绪时立即执行回调，否则先保存，待 onViewCreated 时执行
     */
    public void runWhenViewReady(ValueCallback<Boolean> callback) {
        if (viewCreated) {
            callback.accept(true);
        } else {
            this.readyCallback = callback;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_coupling_diary);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        // The pending callback runs before viewCreated turns true, and the field is not cleared,
        // so it runs again if onViewCreated is called for a new view.
        if (readyCallback != null) {
            readyCallback.accept(true);
        }
        viewCreated = true;
    }

    /**
     * 初始化 RecyclerView、刷新/加载更多监听和删除回调
     */
    public final void setupList() {
        // mRecyclerView and mRefreshLayout must already be assigned, or these calls throw
        // NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouplingDiaryAdapter(activity);
        // A delete counts as done only when the response code is 0, and then autoRefresh fires the
        // refresh listener; any other code is shown as code plus message, a null response shows
        // nothing, and errors go to handleError.
        adapter.setDeleteCallback(diaryId -> disposables.add(
                DiaryRepository.getInstance().deleteCpDiary(diaryId)
                        .subscribe(response -> {
                            // 删除成功后刷新列表
                            if (response != null && response.getCode() == 0) {
                                ToastUtils.showResToast(R.string.delete_success);
                                mRefreshLayout.autoRefresh();
                            } else if (response != null) {
                                ToastUtils.showText(response.getCode() + " " + response.getMsg());
                            }
                        }, this::handleError)));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) new CouplingDiaryRefreshCallback(this));
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) new CouplingDiaryNextPageCallback(this));
    }

    /**
     * 只请求一次第一页数据
     */
    public void loadFirstPageOnce() {
        // The flag is set before the request starts, so a failed first load is not retried by
        // later calls here.
        if (hasRequestedFirstPage) {
            return;
        }
        hasRequestedFirstPage = true;
        loadPage(1);
    }

    /**
     * 按页加载 CP 日记列表
     *
     * @param page 页码（1 为首页）
     */
    public void loadPage(int page) {
        // Pages hold 10 rows: page 2 returning 7 rows appends them, sets currentPage to 2 and sets
        // no-more-data because 7 < 10, while a full page of 10 leaves load-more enabled.
        disposables.add(DiaryRepository.getInstance().getCpDiaries(page, 10)
                .subscribe(response -> {
                    finishRefreshing();
                    // On an empty or null page the adapter is cleared for the first page, otherwise
                    // it keeps its current rows, and currentPage is not advanced.
                    if (response == null || response.getList() == null || response.getList().size() == 0) {
                        if (page == 1) {
                            adapter.resetData(new ArrayList<>());
                        }
                        showEmptyViewIfNeeded();
                        // Any empty page, page 1 included, also turns off further load-more.
                        mRefreshLayout.setNoMoreData(true);
                        return;
                    }

                    hideEmptyView();
                    // response.getList() 是当前页日记列表
                    if (response.getCpData() != null) {
                        adapter.setCpData(response.getCpData());
                    }
                    if (page == 1) {
                        adapter.resetData(response.getList());
                    } else {
                        adapter.addData(response.getList());
                    }
                    currentPage = page;
                    mRefreshLayout.setNoMoreData(response.getList().size() < 10);
                }, throwable -> {
                    finishRefreshing();
                    handleError(throwable);
                    showEmptyViewIfNeeded();
                }));
    }

    /**
     * 显示空态视图（列表为空时）
     */
    public final void showEmptyViewIfNeeded() {
        // Only shows the view; it stays visible until hideEmptyView runs after a page with rows.
        if (adapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 结束刷新动画（下拉刷新 & 上拉加载）
     */
    public final void finishRefreshing() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 隐藏空态视图
     */
    public final void hideEmptyView() {
        mEmptyView.setVisibility(View.INVISIBLE);
    }

    public void onClick(View v) {
        // Reached through the click listener bound to iv_add; request code 4 must match the check
        // in onActivityResult.
        if (v.getId() == R.id.iv_add) {
            Router.getInstance()
                    .build("/coupling/diary/publish")
                    .navigation(getActivity(), 4);
        }
    }

    /**
     * 发布页返回后的刷新
     * 发布成功后，刷新列表以展示最新 CP 日记
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled publish, leave the list untouched.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 释放适配器中的订阅
     */
    @Override
    public void onDestroy() {
        // adapter stays null when setupList never ran.
        if (adapter != null) {
            adapter.releaseSubscriptions();
        }
        super.onDestroy();
    }
}
