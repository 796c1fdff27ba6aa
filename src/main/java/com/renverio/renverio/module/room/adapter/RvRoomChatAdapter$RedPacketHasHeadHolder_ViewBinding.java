/*
 * Extends the shared head-holder binding with one more text view for
 * RvRoomChatAdapter.RedPacketHasHeadHolder. The parent constructor binds the inherited views
 * before mTvCode is looked up. unbind clears mTvCode and then hands off to the parent, which
 * clears the rest.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RedPacketHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.RedPacketHasHeadHolder target;

    public RvRoomChatAdapter$RedPacketHasHeadHolder_ViewBinding(RvRoomChatAdapter.RedPacketHasHeadHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    }

    @Override // RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RedPacketHasHeadHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvCode = null;
        // The parent unbind runs last and makes its own already-cleared check on its own target
        // reference.
        super.unbind();
    }
}
