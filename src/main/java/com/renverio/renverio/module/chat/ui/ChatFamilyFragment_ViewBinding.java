/*
 * Binds a ChatFamilyFragment's list, empty view and refresh layout from its root view, throwing if
 * any id is missing or has another type, and clears those three fields on unbind.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class ChatFamilyFragment_ViewBinding implements Unbinder {
    public ChatFamilyFragment target;

    public ChatFamilyFragment_ViewBinding(ChatFamilyFragment target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatFamilyFragment target = this.target;
        // A second unbind throws here, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
