/*
 * Connects UserInfoTrendFragment to its layout: the constructor finds the empty view, the trend
 * list and the refresh layout by id and stores them in the fragment's fields, and unbind nulls
 * them again.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoTrendFragment_ViewBinding implements Unbinder {
    public UserInfoTrendFragment target;

    public UserInfoTrendFragment_ViewBinding(UserInfoTrendFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserInfoTrendFragment target = this.target;
        // target is nulled on the first call, so a second unbind always throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvTrends = null;
        target.mRefresh = null;
    }
}
