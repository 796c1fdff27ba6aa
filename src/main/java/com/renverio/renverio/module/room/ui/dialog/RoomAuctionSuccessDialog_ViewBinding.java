/*
 * Binds the nine views of RoomAuctionSuccessDialog by ID onto its public fields when constructed,
 * and sets them to null again in unbind. No listeners are attached, so unbinding only clears
 * references.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomAuctionSuccessDialog_ViewBinding implements Unbinder {
    public RoomAuctionSuccessDialog target;

    /**
     * Each lookup is a required one, so the constructor fails here if the layout lacks any of
     * these IDs or holds a view of another type. The quoted field name is used in that error
     * message.
     */
    public RoomAuctionSuccessDialog_ViewBinding(RoomAuctionSuccessDialog target, View source) {
        this.target = target;

        target.mIvAvatarTop = Utils.findRequiredViewAsType(source, R.id.iv_avatar_top, "field 'mIvAvatarTop'", ImageView.class);
        target.mIvAvatarAuction = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction, "field 'mIvAvatarAuction'", ImageView.class);
        target.mTvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'mTvNameTop'", TextView.class);
        target.mTvNameAuction = Utils.findRequiredViewAsType(source, R.id.tv_name_auction, "field 'mTvNameAuction'", TextView.class);
        target.mTvAuctionContent = Utils.findRequiredViewAsType(source, R.id.tv_auction_content, "field 'mTvAuctionContent'", TextView.class);
        target.mIvAuctionGift = Utils.findRequiredViewAsType(source, R.id.iv_auction_gift, "field 'mIvAuctionGift'", ImageView.class);
        target.mTvAuctionCount = Utils.findRequiredViewAsType(source, R.id.tv_auction_count, "field 'mTvAuctionCount'", TextView.class);
        target.mTvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'mTvSuccessTime'", TextView.class);
        target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomAuctionSuccessDialog target = this.target;
        // unbind may run once. A repeat call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are cleared, any dialog code that touches the views, such as initData,
        // would fail on null.
        target.mIvAvatarTop = null;
        target.mIvAvatarAuction = null;
        target.mTvNameTop = null;
        target.mTvNameAuction = null;
        target.mTvAuctionContent = null;
        target.mIvAuctionGift = null;
        target.mTvAuctionCount = null;
        target.mTvSuccessTime = null;
        target.mIvWin = null;
    }
}
