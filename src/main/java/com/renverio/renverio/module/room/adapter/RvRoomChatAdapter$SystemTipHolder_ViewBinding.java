/*
 * Connects four text views of a RvRoomChatAdapter.SystemTipHolder to their ids in the item layout
 * and releases them on unbind. Every lookup is required, so the layout must hold all four ids with
 * TextView-compatible views. If it does not, construction stops at the first lookup that fails.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$SystemTipHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.SystemTipHolder target;

    public RvRoomChatAdapter$SystemTipHolder_ViewBinding(RvRoomChatAdapter.SystemTipHolder target, View source) {
        this.target = target;
        // Lookups run in field order, so an exception here leaves this field and the later ones
        // unset.
        target.mTvUserAction = Utils.findRequiredViewAsType(source, R.id.tv_user_action, "field 'mTvUserAction'", TextView.class);
        target.mTvUserTarget = Utils.findRequiredViewAsType(source, R.id.tv_user_target, "field 'mTvUserTarget'", TextView.class);
        target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'mTvText1'", TextView.class);
        target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'mTvText2'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.SystemTipHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target marks the binding as spent.
        this.target = null;
        target.mTvUserAction = null;
        target.mTvUserTarget = null;
        target.mTvText1 = null;
        target.mTvText2 = null;
    }
}
