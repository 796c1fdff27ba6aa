/*
 * Binds an RvRoomChatAdapter.PropsHolder row: the sender header from the base, plus the receiver
 * text, gift image and count text, using the same ids and types as the gift binding. unbind()
 * nulls the three fields and then lets the base clear the header; a repeated call throws.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$PropsHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.PropsHolder holder;

    public RvRoomChatAdapter$PropsHolder_ViewBinding(RvRoomChatAdapter.PropsHolder propsHolder, View view) {
        super(propsHolder, view);
        this.holder = propsHolder;
        propsHolder.mTvGiftReceiver = Utils.findRequiredViewAsType(view, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
        propsHolder.mIvGift = Utils.findRequiredViewAsType(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        propsHolder.mTvGiftCount = Utils.findRequiredViewAsType(view, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
        // Pixel size of the dimension resource, the same value the base constructor has already
        // stored.
        propsHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.PropsHolder propsHolder = this.holder;
        if (propsHolder != null) {
            this.holder = null;
            propsHolder.mTvGiftReceiver = null;
            propsHolder.mIvGift = null;
            propsHolder.mTvGiftCount = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
