/*
 * Binds the avatar `ImageView` and the bid `FrameLayout` of `RoomLiveAuctionBidView` as required
 * views, so a missing id throws. `unbind` nulls both fields.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomLiveAuctionBidView_ViewBinding implements Unbinder {
  public RoomLiveAuctionBidView target;

  public RoomLiveAuctionBidView_ViewBinding(RoomLiveAuctionBidView target, View source) {
    this.target = target;

    target.mIvAuctionBidAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auction_bid_avatar, "field \'mIvAuctionBidAvatar\'", ImageView.class);
    target.mLayoutAuctionBid = Utils.findRequiredViewAsType(source, R.id.layout_auction_bid, "field \'mLayoutAuctionBid\'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RoomLiveAuctionBidView target = this.target;
    // A second unbind finds the target already cleared and throws an `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAuctionBidAvatar = null;
    target.mLayoutAuctionBid = null;
  }
}
