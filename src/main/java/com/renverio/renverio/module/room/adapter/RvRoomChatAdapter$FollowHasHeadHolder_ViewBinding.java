/*
 * Binds an RvRoomChatAdapter.FollowHasHeadHolder row, which adds a value container, a message text
 * and a follow button to the shared sender header. Construction binds the header first in the base
 * and then these three views. unbind() works in the opposite order and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$FollowHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.FollowHasHeadHolder holder;

    public RvRoomChatAdapter$FollowHasHeadHolder_ViewBinding(RvRoomChatAdapter.FollowHasHeadHolder followHasHeadHolder, View view) {
        super(followHasHeadHolder, view);
        this.holder = followHasHeadHolder;
        // The LiaoTa binding also looks up layout_value and tv_msg_text, so both row layouts must
        // carry these ids as a LinearLayout and a TextView.
        followHasHeadHolder.mLayoutValue = Utils.findRequiredViewAsType(view, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
        followHasHeadHolder.mTvMsgText = Utils.findRequiredViewAsType(view, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
        // Bound as a Button, so a layout with another widget type at btn_follow fails here during
        // binding rather than later.
        followHasHeadHolder.mBtnFollow = Utils.findRequiredViewAsType(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        followHasHeadHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.FollowHasHeadHolder followHasHeadHolder = this.holder;
        if (followHasHeadHolder != null) {
            this.holder = null;
            followHasHeadHolder.mLayoutValue = null;
            followHasHeadHolder.mTvMsgText = null;
            followHasHeadHolder.mBtnFollow = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
