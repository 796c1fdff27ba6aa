/*
 * Fills the four view fields of the auction-wait row holder from the row view, and clears them
 * again on unbind. The constructor does the lookups, and unbind may run only once after that. Each
 * lookup is a required one, so a row layout that lacks any of these ids makes construction fail
 * instead of leaving a field null.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomUserAuctionWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserAuctionWaitAdapter.ViewHolder target;

  public RvRoomUserAuctionWaitAdapter$ViewHolder_ViewBinding(
      RvRoomUserAuctionWaitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_ext_button_sub_title, "field 'tvWaitBtnTime'", TextView.class);
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
    target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserAuctionWaitAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
    target.layoutButton = null;
    target.mTvContent = null;
  }
}
