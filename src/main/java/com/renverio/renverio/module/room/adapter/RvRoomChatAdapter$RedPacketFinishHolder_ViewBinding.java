/*
 * Binds the two text views of a RvRoomChatAdapter.RedPacketFinishHolder from its item view by
 * resource id and releases them again under Butter Knife's Unbinder contract. The constructor
 * fills the holder's fields at once, and unbind, which can succeed only once, nulls them.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RedPacketFinishHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    public RvRoomChatAdapter.RedPacketFinishHolder target;

    public RvRoomChatAdapter$RedPacketFinishHolder_ViewBinding(RvRoomChatAdapter.RedPacketFinishHolder target, View source) {
        this.target = target;
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RedPacketFinishHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvUser = null;
        target.mTvDes = null;
    }
}
