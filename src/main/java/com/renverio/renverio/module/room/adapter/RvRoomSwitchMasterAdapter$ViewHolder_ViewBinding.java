/*
 * Attaches the switch button text view to RvRoomSwitchMasterAdapter's holder from the row view and
 * clears it on unbind. target is nulled first, so a repeat unbind fails with
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomSwitchMasterAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSwitchMasterAdapter.ViewHolder target;

    public RvRoomSwitchMasterAdapter$ViewHolder_ViewBinding(RvRoomSwitchMasterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if tv_switch is missing or not a TextView.
        target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomSwitchMasterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSwitch = null;
    }
}
