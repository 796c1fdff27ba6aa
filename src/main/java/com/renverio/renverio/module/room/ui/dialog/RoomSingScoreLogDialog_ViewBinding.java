/*
 * Finds the empty-state view, the user list and the refresh container in the dialog's inflated
 * layout and stores them in the dialog's fields; unbind clears them again. Each lookup uses the
 * required form, so a missing id or a wrong view type fails at construction instead of leaving a
 * null field.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomSingScoreLogDialog_ViewBinding implements Unbinder {

    public RoomSingScoreLogDialog target;

    public RoomSingScoreLogDialog_ViewBinding(RoomSingScoreLogDialog target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomSingScoreLogDialog target = this.target;
        // The target is nulled right after this check, so a second unbind throws; unbind may be
        // called at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
