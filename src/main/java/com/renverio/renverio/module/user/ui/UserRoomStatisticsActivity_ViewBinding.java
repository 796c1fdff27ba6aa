/*
 * Connects UserRoomStatisticsActivity to its layout: the constructor looks up the empty view, item
 * list and refresh layout by id in source and stores them in the activity's fields, failing if any
 * is missing or of the wrong type. unbind later sets those fields back to null.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserRoomStatisticsActivity_ViewBinding implements Unbinder {
    public UserRoomStatisticsActivity target;

    public UserRoomStatisticsActivity_ViewBinding(UserRoomStatisticsActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserRoomStatisticsActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing the fields
            // twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }

}
