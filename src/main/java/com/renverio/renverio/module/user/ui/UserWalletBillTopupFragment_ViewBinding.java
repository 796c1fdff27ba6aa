/*
 * Binds the top-up fragment's record list, empty view and refresh layout by id, and nulls them
 * again on unbind.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserWalletBillTopupFragment_ViewBinding implements Unbinder {
    public UserWalletBillTopupFragment target;

    public UserWalletBillTopupFragment_ViewBinding(UserWalletBillTopupFragment target, View source) {
        this.target = target;

        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        // Here empty_view is bound as a LinearLayout to match the fragment's field type, and the
        // lookup throws if the view found is of another class.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserWalletBillTopupFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRecord = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
