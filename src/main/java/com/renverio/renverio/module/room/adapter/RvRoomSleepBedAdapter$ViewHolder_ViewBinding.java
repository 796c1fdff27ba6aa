/*
 * Wires the three image views of a bed row onto RvRoomSleepBedAdapter's holder from its item view
 * and releases them on unbind, using the same one-shot unbind as the other binding classes.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomSleepBedAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSleepBedAdapter.ViewHolder target;

    public RvRoomSleepBedAdapter$ViewHolder_ViewBinding(RvRoomSleepBedAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not an ImageView,
        // naming the quoted field in the message.
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mIvNotHas = Utils.findRequiredViewAsType(source, R.id.iv_not_has, "field 'mIvNotHas'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomSleepBedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBed = null;
        target.mIvVip = null;
        target.mIvNotHas = null;
    }
}
