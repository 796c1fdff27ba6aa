/*
 * Looks up the two views RoomUserSettingView needs from its inflated layout, using ButterKnife's
 * helpers, and clears them again on unbind.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomUserSettingView_ViewBinding implements Unbinder {

    public RoomUserSettingView target;

    public RoomUserSettingView_ViewBinding(RoomUserSettingView target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or names a view of another type, so
        // both fields are set once construction returns.
        target.mEmptyView = Utils.findRequiredViewAsType(source,
                R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source,
                R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomUserSettingView target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
    }
}
