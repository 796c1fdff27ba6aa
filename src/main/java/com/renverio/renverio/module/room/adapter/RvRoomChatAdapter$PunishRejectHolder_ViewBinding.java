/*
 * Binds an RvRoomChatAdapter.PunishRejectHolder row: the sender header from the base, then one
 * target-name text. unbind() nulls that text and delegates to the base for the header views,
 * throwing if the bindings are already cleared.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$PunishRejectHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.PunishRejectHolder holder;

    public RvRoomChatAdapter$PunishRejectHolder_ViewBinding(RvRoomChatAdapter.PunishRejectHolder punishRejectHolder, View view) {
        super(punishRejectHolder, view);
        this.holder = punishRejectHolder;
        // The only view this binding adds. Its layout needs tv_target_name as a TextView in
        // addition to the four header ids.
        punishRejectHolder.mTvTargetName = Utils.findRequiredViewAsType(view, R.id.tv_target_name, "field 'mTvTargetName'", TextView.class);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.PunishRejectHolder punishRejectHolder = this.holder;
        if (punishRejectHolder != null) {
            this.holder = null;
            punishRejectHolder.mTvTargetName = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
