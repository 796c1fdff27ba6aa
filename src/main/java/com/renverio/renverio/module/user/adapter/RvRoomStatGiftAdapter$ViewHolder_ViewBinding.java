/*
 * Binds the five views of a gift-history row to the holder's fields. It also stores in mDp60 a
 * 60dp size converted to pixels through the row's context. unbind clears only the view fields and
 * leaves that integer on the holder; a second call to unbind throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomStatGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomStatGiftAdapter.ViewHolder target;

    public RvRoomStatGiftAdapter$ViewHolder_ViewBinding(RvRoomStatGiftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field \'mIvAvatar\'", VipHeadView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'mTvContent\'", TextView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field \'mTvActivityTime\'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field \'mIvGift\'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field \'mTvCount\'", TextView.class);

        Context context = source.getContext();
        // getDimensionPixelSize rounds to whole pixels and returns at least one pixel for any
        // non-zero size, so the value varies with screen density.
        target.mDp60 = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvRoomStatGiftAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes a later unbind hit the exception above.
            this.target = null;

            target.mIvAvatar = null;
            target.mTvContent = null;
            target.mTvActivityTime = null;
            target.mIvGift = null;
            target.mTvCount = null;
        }
    }
}
