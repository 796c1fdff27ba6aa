/*
 * Binds the text-message holder of RvRoomChatAdapter on top of the shared head-holder binding. It
 * adds a LinearLayout, a text view, a plain View bound by id, and a pixel size read from the dp_60
 * dimension resource through the source view's context. Unbind clears the three view fields and
 * then calls the parent.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$TextHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.TextHasHeadHolder target;

    public RvRoomChatAdapter$TextHasHeadHolder_ViewBinding(RvRoomChatAdapter.TextHasHeadHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
        target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
        // findRequiredView returns an untyped View, so no type check applies to layout_bg.
        target.mLayoutMsgText = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutMsgText'");
        // This is an int, so unbind leaves it as it is.
        target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.TextHasHeadHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLayoutValue = null;
        target.mTvMsgText = null;
        target.mLayoutMsgText = null;
        super.unbind();
    }
}
