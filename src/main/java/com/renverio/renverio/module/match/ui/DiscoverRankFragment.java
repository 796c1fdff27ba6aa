/*
 * Holds the list, refresh layout and empty-state view that DiscoverRankFragment_ViewBinding fills
 * from the layout.
 */
package com.renverio.renverio.module.match.ui;

import app.core.common.ui.BaseListFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverRankFragment extends BaseListFragment {
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public View mEmptyView;
}
