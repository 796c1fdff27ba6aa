/*
 * Looks up the single content text view of a RvRoomChatAdapter.RedPacketRainResultHolder and
 * clears it on unbind; findRequiredViewAsType throws IllegalStateException if tv_content is absent
 * from the item view or is not a TextView.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RedPacketRainResultHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.RedPacketRainResultHolder target;

    public RvRoomChatAdapter$RedPacketRainResultHolder_ViewBinding(RvRoomChatAdapter.RedPacketRainResultHolder target, View source) {
        this.target = target;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RedPacketRainResultHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvContent = null;
    }
}
