/*
 * Wires the user and description text views of a RvRoomChatAdapter.RedPacketRainStartHolder from
 * its item view and drops them when unbound. Only two fields are involved: the constructor sets
 * them and unbind nulls them in the same order.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RedPacketRainStartHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.RedPacketRainStartHolder target;

    public RvRoomChatAdapter$RedPacketRainStartHolder_ViewBinding(RvRoomChatAdapter.RedPacketRainStartHolder target, View source) {
        this.target = target;
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RedPacketRainStartHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call reaches the exception above.
        this.target = null;
        target.mTvUser = null;
        target.mTvDes = null;
    }
}
