/*
 * Fills the header's grid and empty-view fields from a root view, and sets both back to null on
 * unbind.
 */
package com.renverio.renverio.module.room.videopub;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomVideoWebSetHeader_ViewBinding implements Unbinder {
    public RoomVideoWebSetHeader target;

    public RoomVideoWebSetHeader_ViewBinding(RoomVideoWebSetHeader target, View source) {
        this.target = target;

        // Both ids are required; a missing view, or one of another type, makes the lookup throw.
        target.mRvWeb = Utils.findRequiredViewAsType(source, R.id.rv_web, "field 'mRvWeb'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        RoomVideoWebSetHeader target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvWeb = null;
        target.mEmptyView = null;
    }
}
