/*
 * Binds RoomListFragment's three view fields by id from the inflated root and clears them on
 * unbind; a required lookup throws if the view is missing or of the wrong type.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

public class RoomListFragment_ViewBinding implements Unbinder {

    public RoomListFragment target;

    public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
        this.target = target;
        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", TouchCallbackRecycleView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        RoomListFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // From here on the view fields are null, which is why RoomListFragment checks mRefresh in
        // its delayed refresh.
        target.mRvRoom = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
