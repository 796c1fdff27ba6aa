/*
 * Connects three views from an inflated layout to fields of a UserInfoGameRecordActivity, and
 * clears those fields again in unbind. The constructor looks up each view by id inside the source
 * view and checks its class, so a missing id or a view of the wrong type throws. unbind may run
 * only once.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoGameRecordActivity_ViewBinding implements Unbinder {
    public UserInfoGameRecordActivity target;

    public UserInfoGameRecordActivity_ViewBinding(UserInfoGameRecordActivity target, View source) {
        this.target = target;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserInfoGameRecordActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
