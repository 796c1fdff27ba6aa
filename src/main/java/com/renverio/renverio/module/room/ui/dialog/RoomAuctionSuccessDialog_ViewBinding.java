package com.renverio.renverio.module.room.ui.dialog;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds nine views of the success dialog. There are no click listeners, so unbind() only clears
 * fields.
 */
public class RoomAuctionSuccessDialog_ViewBinding implements Unbinder {
    public RoomAuctionSuccessDialog target;

    public RoomAuctionSuccessDialog_ViewBinding(RoomAuctionSuccessDialog target, View source) {
        this.target = target;

        target.mIvAvatarTop = O0000Oo0_2.O0000OOo(source, R.id.iv_avatar_top, "field 'mIvAvatarTop'", ImageView.class);
        target.mIvAvatarAuction = O0000Oo0_2.O0000OOo(source, R.id.iv_avatar_auction, "field 'mIvAvatarAuction'", ImageView.class);
        target.mTvNameTop = O0000Oo0_2.O0000OOo(source, R.id.tv_name_top, "field 'mTvNameTop'", TextView.class);
        target.mTvNameAuction = O0000Oo0_2.O0000OOo(source, R.id.tv_name_auction, "field 'mTvNameAuction'", TextView.class);
        target.mTvAuctionContent = O0000Oo0_2.O0000OOo(source, R.id.tv_auction_content, "field 'mTvAuctionContent'", TextView.class);
        target.mIvAuctionGift = O0000Oo0_2.O0000OOo(source, R.id.iv_auction_gift, "field 'mIvAuctionGift'", ImageView.class);
        target.mTvAuctionCount = O0000Oo0_2.O0000OOo(source, R.id.tv_auction_count, "field 'mTvAuctionCount'", TextView.class);
        target.mTvSuccessTime = O0000Oo0_2.O0000OOo(source, R.id.tv_success_time, "field 'mTvSuccessTime'", TextView.class);
        target.mIvWin = O0000Oo0_2.O0000OOo(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomAuctionSuccessDialog target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
