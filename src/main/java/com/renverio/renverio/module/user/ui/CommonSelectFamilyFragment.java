/*
 * Shows the user's recent families in a pull-to-refresh list and hands a tapped family to whoever
 * set the select listener. Loading runs through doLoad into loadData. Each response or error stops
 * the refresh and load-more spinners and decides whether the empty view shows. The adapter is
 * created in onViewCreated, so loadData and updateEmptyView depend on that having run first.
 */
package com.renverio.renverio.module.user.ui;

import app.client.core.repository.user.remote.UserRelationApi;
import app.ui.base.LazyFragment;
import app.user.callback.CommonSelectFamilyListener;
import app.callback.ValueCallback;
import app.user.model.UserGiftInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.user.adapter.CommonSelectFamilyAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * 常用选择家族列表
 */

public class CommonSelectFamilyFragment extends LazyFragment {
    public RecyclerView mRecyclerView;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefreshLayout;

    public CommonSelectFamilyAdapter adapter;
    /**
     * Receives the tapped family; while it is null, clicks on items are ignored.
     */
    public ValueCallback<UserGiftInfo> selectListener;

    public static CommonSelectFamilyFragment newInstance() {
        return new CommonSelectFamilyFragment();
    }

    public void setSelectListener(ValueCallback<UserGiftInfo> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 延迟300毫秒后设置刷新控件的状态
     */
    public final void setEnabledDelayed(boolean enabled) {
        // The null check covers the view being released before the 300 ms post runs; the flag set
        // is no-more-data, so passing true stops further load-more.
        App.getMainHandler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(enabled);
            }
        }, 300L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_select_common);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRefreshLayout.setOnRefreshLoadMoreListener(new CommonSelectFamilyListener(this));
        setEnabledDelayed(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonSelectFamilyAdapter(activity);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((t, position) -> {
            if (selectListener != null) {
                selectListener.accept(t);
            }
        });
    }

    @Override
    public void doLoad() {
        loadData();
    }

    public final void finishRefreshing() {
        if (mRefreshLayout != null) {
            // Both are ended because one listener serves pull-to-refresh and load-more, so
            // whichever gesture started the load is closed.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    public final void hideEmptyView() {
        mEmptyView.setVisibility(View.INVISIBLE);
    }

    public final void loadData() {
        disposables.add(UserRelationApi.getInstance().getRecentTeams().subscribe(families -> {
            // An empty result leaves the adapter untouched, so updateEmptyView shows the empty
            // view only if nothing was loaded before: after an earlier load of 5 families, a
            // refresh returning 0 keeps those 5 on screen and the empty view hidden.
            if (families.size() == 0) {
                updateEmptyView();
            } else {
                hideEmptyView();
                adapter.resetData(families);
            }
            finishRefreshing();
        }, throwable -> {
            // On failure the spinners still stop, and the empty view follows the same
            // adapter-based rule as an empty result.
            throwable.printStackTrace();
            handleError(throwable);
            finishRefreshing();
            updateEmptyView();
        }));
    }

    public final void updateEmptyView() {
        if (adapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}
