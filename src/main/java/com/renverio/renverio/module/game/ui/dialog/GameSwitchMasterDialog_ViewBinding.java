/*
 * Uses ButterKnife to fill the switch-master dialog's empty view, user list and refresh layout
 * from the inflated view, throwing at bind time if any is missing or has the wrong type. unbind
 * nulls these three fields, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class GameSwitchMasterDialog_ViewBinding implements Unbinder {

    public GameSwitchMasterDialog target;

    public GameSwitchMasterDialog_ViewBinding(GameSwitchMasterDialog target, View source) {
        this.target = target;

        // These three fields must be set before the dialog's initViews runs, because it uses the
        // list and the refresh layout straight away.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the method clear this.target and still null the
        // dialog's fields.
        GameSwitchMasterDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
