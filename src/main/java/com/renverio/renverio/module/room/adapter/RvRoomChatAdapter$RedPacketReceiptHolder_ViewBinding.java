/*
 * Binds the one user text view of a RvRoomChatAdapter.RedPacketReceiptHolder by id and nulls it on
 * unbind, following the Butter Knife Unbinder contract of at most one successful unbind.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RedPacketReceiptHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.RedPacketReceiptHolder target;

    public RvRoomChatAdapter$RedPacketReceiptHolder_ViewBinding(RvRoomChatAdapter.RedPacketReceiptHolder target, View source) {
        this.target = target;
        // The description string names the field in the exception thrown when tv_user is missing
        // or is of another type.
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RedPacketReceiptHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvUser = null;
    }
}
