/*
 * Binds an RvRoomChatAdapter.GiftHasHeadHolder row: the sender header through the base, then the
 * receiver text, gift image and count text. The props and punish-accept bindings bind the same
 * three ids with the same types, so one layout shape can serve all three holders. unbind() clears
 * the gift fields first and then the header fields.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$GiftHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    /**
     * A typed reference to the same holder the base stores. It is cleared first so that a repeated
     * unbind() fails immediately.
     */
    public RvRoomChatAdapter.GiftHasHeadHolder holder;

    public RvRoomChatAdapter$GiftHasHeadHolder_ViewBinding(RvRoomChatAdapter.GiftHasHeadHolder giftHasHeadHolder, View view) {
        super(giftHasHeadHolder, view);
        this.holder = giftHasHeadHolder;
        // The quoted field names are used only in the exception message raised when a view is
        // missing or has the wrong type.
        giftHasHeadHolder.mTvGiftReceiver = Utils.findRequiredViewAsType(view, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
        giftHasHeadHolder.mIvGift = Utils.findRequiredViewAsType(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        giftHasHeadHolder.mTvGiftCount = Utils.findRequiredViewAsType(view, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
        giftHasHeadHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.GiftHasHeadHolder giftHasHeadHolder = this.holder;
        if (giftHasHeadHolder != null) {
            this.holder = null;
            giftHasHeadHolder.mTvGiftReceiver = null;
            giftHasHeadHolder.mIvGift = null;
            giftHasHeadHolder.mTvGiftCount = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
