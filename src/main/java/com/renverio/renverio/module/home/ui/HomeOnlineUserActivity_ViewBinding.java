/*
 * Fills HomeOnlineUserActivity's list, empty view and refresh layout fields from the views with
 * ids recycler_view, empty_view and refresh_layout, and nulls them on unbind.
 */
package com.renverio.renverio.module.home.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class HomeOnlineUserActivity_ViewBinding implements Unbinder {
    public HomeOnlineUserActivity target;

    public HomeOnlineUserActivity_ViewBinding(HomeOnlineUserActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so
        // layout_common_list must supply all three.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeOnlineUserActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
