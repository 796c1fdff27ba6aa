/*
 * Binds UserRoomStatGiftActivity's two total text views, empty view, list and refresh layout from
 * the inflated layout; unbind nulls them again.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserRoomStatGiftActivity_ViewBinding implements Unbinder {
    public UserRoomStatGiftActivity target;

    public UserRoomStatGiftActivity_ViewBinding(UserRoomStatGiftActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes construction throw, so these ids must match the
        // activity's layout.
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
        target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserRoomStatGiftActivity target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields removes the activity's references to its views, so the activity no
        // longer holds the view hierarchy.
        target.mTvGiftCount = null;
        target.mTvGiftValue = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
