/*
 * Binds FamilyManagerAddActivity's count text, empty view, list and refresh layout to their ids;
 * unbind clears them and throws if called twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class FamilyManagerAddActivity_ViewBinding implements Unbinder {
    public FamilyManagerAddActivity target;


    public FamilyManagerAddActivity_ViewBinding(FamilyManagerAddActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has another type.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }


    @Override
    public void unbind() {
        FamilyManagerAddActivity target = this.target;
        // target is nulled first, so a repeated unbind hits this check instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
