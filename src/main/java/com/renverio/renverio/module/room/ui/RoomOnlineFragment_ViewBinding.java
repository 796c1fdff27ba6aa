/*
 * Binds the room list fragment's views: the constructor finds the refreshable recycler list, its
 * refresh container and an empty-state view in the inflated layout and stores them on the
 * fragment, and unbind clears them again. The binding keeps its fragment so that unbind can
 * succeed only once.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

public class RoomOnlineFragment_ViewBinding implements Unbinder {
    public RoomOnlineFragment target;

    public RoomOnlineFragment_ViewBinding(RoomOnlineFragment target, View source) {
        this.target = target;

        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", TouchCallbackRecycleView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        RoomOnlineFragment target = this.target;
        // A second unbind call finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRoom = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
