/*
 * Connects the gift page's empty view, refresh layout and gift list from an inflated layout to the
 * public fields of UserInfoGiftFragment, and clears them in unbind. Each lookup throws if the id
 * is missing or the view has another class. A second unbind throws because target is already null.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoGiftFragment_ViewBinding implements Unbinder {
    public UserInfoGiftFragment target;

    public UserInfoGiftFragment_ViewBinding(UserInfoGiftFragment target, View source) {
        this.target = target;
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserInfoGiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEmptyView = null;
        target.mRefresh = null;
        target.mRvGift = null;
    }
}
