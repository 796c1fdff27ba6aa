/*
 * Butter Knife style binding that finds the list, empty-state and refresh views in a source view
 * and stores them into a MainCpddRoomListFragment. unbind clears those three fields and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class MainCpddRoomListFragment_ViewBinding implements Unbinder {
    public MainCpddRoomListFragment target;

    public MainCpddRoomListFragment_ViewBinding(MainCpddRoomListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message when an id is
        // absent or has another type, so the layout must contain all three ids.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MainCpddRoomListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before clearing the fields makes any repeat call hit the check
        // above.
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;
    }
}
