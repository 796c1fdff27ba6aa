/*
 * Binds an RvRoomChatAdapter.LiaoTaHolder row: the sender header from the base, then a value
 * container, a message text and the message background view. unbind() nulls these three before the
 * base clears the header, and calling it twice throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$LiaoTaHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.LiaoTaHolder holder;

    public RvRoomChatAdapter$LiaoTaHolder_ViewBinding(RvRoomChatAdapter.LiaoTaHolder liaoTaHolder, View view) {
        super(liaoTaHolder, view);
        this.holder = liaoTaHolder;
        liaoTaHolder.mLayoutValue = Utils.findRequiredViewAsType(view, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
        liaoTaHolder.mTvMsgText = Utils.findRequiredViewAsType(view, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
        // Looked up without a type check, so any View at layout_bg is accepted. Only its presence
        // is required, and a missing id still throws.
        liaoTaHolder.mLayoutMsgText = Utils.findRequiredView(view, R.id.layout_bg, "field 'mLayoutMsgText'");
        liaoTaHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.LiaoTaHolder liaoTaHolder = this.holder;
        if (liaoTaHolder != null) {
            this.holder = null;
            liaoTaHolder.mLayoutValue = null;
            liaoTaHolder.mTvMsgText = null;
            liaoTaHolder.mLayoutMsgText = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
