/*
 * Fills UseViolationLogActivity's empty view, list and refresh layout fields from the given root
 * view and clears them in unbind. A missing or mistyped view makes construction throw, so the
 * activity's setup code can rely on all three being set.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * 用户违规记录
 */
public class UseViolationLogActivity_ViewBinding implements Unbinder {
    public UseViolationLogActivity target;

    public UseViolationLogActivity_ViewBinding(UseViolationLogActivity useViolationLogActivity, View view) {
        this.target = useViolationLogActivity;

        useViolationLogActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        useViolationLogActivity.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        useViolationLogActivity.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    /**
     * Clearing target before the fields makes a repeated call throw rather than null the fields
     * twice.
     */
    @Override
    public void unbind() {
        UseViolationLogActivity useViolationLogActivity = this.target;
        if (useViolationLogActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        useViolationLogActivity.mEmptyView = null;
        useViolationLogActivity.mRvItems = null;
        useViolationLogActivity.mRefresh = null;
    }
}
