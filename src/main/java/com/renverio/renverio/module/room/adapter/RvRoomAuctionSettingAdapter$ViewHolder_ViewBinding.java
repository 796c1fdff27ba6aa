/*
 * Binds the single text view of a plain auction setting row into
 * RvRoomAuctionSettingAdapter.ViewHolder, and clears it on unbind.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvRoomAuctionSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomAuctionSettingAdapter.ViewHolder target;

  public RvRoomAuctionSettingAdapter$ViewHolder_ViewBinding(
      RvRoomAuctionSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated row has no tv_content or it is not a TextView, naming the field in
    // the error.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomAuctionSettingAdapter.ViewHolder target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
