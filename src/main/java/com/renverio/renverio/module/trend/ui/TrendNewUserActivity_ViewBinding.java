/*
 * Binds the new-user activity's list, empty view and refresh layout by id, and nulls those fields
 * on unbind. No click listeners are attached, so unbind only clears fields. Calling it a second
 * time throws IllegalStateException.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendNewUserActivity_ViewBinding implements Unbinder {
    public TrendNewUserActivity target;

    public TrendNewUserActivity_ViewBinding(TrendNewUserActivity target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing from the layout or the view has a
        // different type.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendNewUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;

    }
}
