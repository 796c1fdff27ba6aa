/*
 * Connects the fields of RoomAuctionEffectView to the views of its inflated layout and later
 * undoes that link. The constructor looks up each id in source and fails with ButterKnife's error
 * if a view is missing or has the wrong type. It also registers the click listener on the failure
 * panel and resolves dp_60 to pixels. unbind clears the view fields and the listener, and it may
 * run only once.
 */
package com.renverio.renverio.module.room.ui.view;

import butterknife.internal.Utils;

import app.room.ui.effects.AuctionEffectClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomAuctionEffectView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public RoomAuctionEffectView target;

  /**
   * The failure panel, kept so unbind can remove the listener registered on it.
   */
  public View clickView;

  public RoomAuctionEffectView_ViewBinding(final RoomAuctionEffectView target, View source) {
    this.target = target;

    // The quoted strings only describe the field in the exception ButterKnife raises when the id
    // is absent or the view has another type.
    target.mLayoutAuctionBids = Utils.findRequiredViewAsType(source, R.id.layout_auction_bids, "field 'mLayoutAuctionBids'", FrameLayout.class);
    target.mIvAvatarAuctionSuccess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction_success, "field 'mIvAvatarAuctionSuccess'", ImageView.class);
    target.mLayoutAuctionHammer = Utils.findRequiredViewAsType(source, R.id.layout_auction_hammer, "field 'mLayoutAuctionHammer'", FrameLayout.class);
    target.mLayoutAuctionSuccess = Utils.findRequiredViewAsType(source, R.id.layout_auction_success, "field 'mLayoutAuctionSuccess'", FrameLayout.class);
    target.mLayoutAuction = Utils.findRequiredViewAsType(source, R.id.layout_auction, "field 'mLayoutAuction'", FrameLayout.class);
    target.mIvAvatarAuctionFail = Utils.findRequiredViewAsType(source, R.id.iv_avatar_auction_fail, "field 'mIvAvatarAuctionFail'", ImageView.class);
    target.mTvNameAuctionFail = Utils.findRequiredViewAsType(source, R.id.tv_name_auction_fail, "field 'mTvNameAuctionFail'", TextView.class);
    target.mIvAuctionFailCrow = Utils.findRequiredViewAsType(source, R.id.iv_auction_fail_crow, "field 'mIvAuctionFailCrow'", ImageView.class);
    // Looked up once and then cast, because this one view is both a field and a click target; the
    // listener is built from this binding and the target.
    clickView = Utils.findRequiredView(source, R.id.layout_auction_failed, "field 'mLayoutAuctionFailed' and method 'onViewClicked'");
    target.mLayoutAuctionFailed = Utils.castView(clickView, R.id.layout_auction_failed, "field 'mLayoutAuctionFailed'", LinearLayout.class);
    clickView.setOnClickListener(new AuctionEffectClickListener(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();
    // Stored as whole pixels, rounded by getDimensionPixelSize, at bind time.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RoomAuctionEffectView target = this.target;
    // Since target is nulled right below, any unbind after the first ends here with the exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view references are cleared; mDp60 and mContext keep their values.
    target.mLayoutAuctionBids = null;
    target.mIvAvatarAuctionSuccess = null;
    target.mLayoutAuctionHammer = null;
    target.mLayoutAuctionSuccess = null;
    target.mLayoutAuction = null;
    target.mIvAvatarAuctionFail = null;
    target.mTvNameAuctionFail = null;
    target.mIvAuctionFailCrow = null;
    target.mLayoutAuctionFailed = null;

    // Removing the listener stops clicks on the failure panel from reaching the target once it is
    // unbound.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
