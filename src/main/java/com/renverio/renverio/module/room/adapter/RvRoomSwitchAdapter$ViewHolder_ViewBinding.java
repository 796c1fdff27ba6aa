/*
 * Binds the single text view of a room-switch row onto RvRoomSwitchAdapter's holder and nulls it
 * on unbind, which throws IllegalStateException if called a second time.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomSwitchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSwitchAdapter.ViewHolder target;

    public RvRoomSwitchAdapter$ViewHolder_ViewBinding(RvRoomSwitchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if tv_item is missing from the row or is not a TextView.
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomSwitchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvItem = null;
    }
}
