/*
 * Looks up four required child views in the source view and stores each, typed, in the dialog's
 * matching field; unbind later nulls those same fields. Because every lookup is the required
 * variant, the constructor fails if an id is missing or its view has the wrong type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomLoveDialog_ViewBinding implements Unbinder {
    public RoomLoveDialog target;

    public RoomLoveDialog_ViewBinding(RoomLoveDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomLoveDialog target = this.target;
        // Clearing target first marks the binding as spent, so a second call throws here instead
        // of touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
