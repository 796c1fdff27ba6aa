/*
 * Binds RoomSwitchMasterDialog's empty view, user list and refresh layout from the inflated layout
 * into the dialog's public fields. No listeners are attached here; unbind only nulls those fields
 * and throws if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomSwitchMasterDialog_ViewBinding implements Unbinder {
    public RoomSwitchMasterDialog target;

    public RoomSwitchMasterDialog_ViewBinding(RoomSwitchMasterDialog target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomSwitchMasterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
