/*
 * Wires the six views of a gift chat row into a GiftHolder and releases them on unbind. Each
 * lookup reads the view with the given id from the row layout and casts it to the expected widget
 * type. unbind checks the target, drops it, and then nulls every field.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawChatAdapter$GiftHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.GiftHolder target;

    public RvDrawChatAdapter$GiftHolder_ViewBinding(RvDrawChatAdapter.GiftHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws an IllegalStateException carrying the quoted field
        // text if the layout lacks the id or the view has another type.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftX = Utils.findRequiredViewAsType(source, R.id.tv_gift_x, "field 'mTvGiftX'", TextView.class);
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.GiftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
        target.mIvGift = null;
        target.mTvGiftX = null;
        target.mTvGiftCount = null;
    }
}
