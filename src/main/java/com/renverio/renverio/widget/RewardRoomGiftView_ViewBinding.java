/*
 * Fills a RewardRoomGiftView's image, name and coin views from its inflated layout and sets its
 * fixed height from the dp_110 dimension. unbind nulls the view fields once and throws on any
 * later call.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RewardRoomGiftView_ViewBinding implements Unbinder {

    public RewardRoomGiftView target;

    public RewardRoomGiftView_ViewBinding(RewardRoomGiftView target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view is of
        // another type.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift
                , "field 'mIvGift'", CustomImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name
                , "field 'mTvGiftName'", TextView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin
                , "field 'mTvGiftCoin'", TextView.class);

        // Converted to whole pixels for the current display density and read only once, at bind
        // time.
        target.mHeight = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_110);
    }

    @Override
    public void unbind() {
        RewardRoomGiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The int height is left as it was.
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftCoin = null;
    }
}
