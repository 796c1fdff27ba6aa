/*
 * Binds the fragment's empty view, RecyclerView and refresh layout from the inflated view by id,
 * and unbind sets those fields back to null.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserFollowFragment_ViewBinding implements Unbinder {
    public UserFollowFragment target;

    public UserFollowFragment_ViewBinding(UserFollowFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain all three ids.
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRvFollow = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvFollow'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are, so a second unbind hits the null check and
        // throws.
        UserFollowFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvFollow = null;
        target.mRefresh = null;
    }
}
