/*
 * Binds an RvRoomChatAdapter.PunishAcceptHolder row: the sender header through the base, then the
 * receiver text, gift image and count text, with the same ids as the gift and props bindings. Java
 * requires the super call to run first, and it fails immediately if the header ids are absent.
 * unbind() clears this class's fields before the base's.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$PunishAcceptHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.PunishAcceptHolder holder;

    public RvRoomChatAdapter$PunishAcceptHolder_ViewBinding(RvRoomChatAdapter.PunishAcceptHolder punishAcceptHolder, View view) {
        super(punishAcceptHolder, view);
        this.holder = punishAcceptHolder;
        punishAcceptHolder.mTvGiftReceiver = Utils.findRequiredViewAsType(view, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
        punishAcceptHolder.mIvGift = Utils.findRequiredViewAsType(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        punishAcceptHolder.mTvGiftCount = Utils.findRequiredViewAsType(view, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
        punishAcceptHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.PunishAcceptHolder punishAcceptHolder = this.holder;
        if (punishAcceptHolder != null) {
            this.holder = null;
            punishAcceptHolder.mTvGiftReceiver = null;
            punishAcceptHolder.mIvGift = null;
            punishAcceptHolder.mTvGiftCount = null;
            // The header fields are cleared only here, through the base; without this call they
            // would keep referencing the row's views.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
