/*
 * Finds the activity's list and refresh views in a given root view, stores them in its fields, and
 * clears them again on unbind.
 */
package com.renverio.renverio.module.room.videopub;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class RoomVideoWebSetActivity_ViewBinding implements Unbinder {
    public RoomVideoWebSetActivity target;

    public RoomVideoWebSetActivity_ViewBinding(RoomVideoWebSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, so the
        // layout must contain both views.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomVideoWebSetActivity target = this.target;
        // Calling unbind a second time throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
