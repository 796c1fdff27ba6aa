/*
 * Binds the single EditText of a custom-value auction setting row into
 * RvRoomAuctionSettingAdapter.EditHolder, and clears it on unbind.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvRoomAuctionSettingAdapter$EditHolder_ViewBinding implements Unbinder {
  public RvRoomAuctionSettingAdapter.EditHolder target;

  public RvRoomAuctionSettingAdapter$EditHolder_ViewBinding(
      RvRoomAuctionSettingAdapter.EditHolder target, View source) {
    this.target = target;

    // In this row tv_content must be an EditText; the plain row binds the same id as a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
  }

  @Override
  public void unbind() {
    RvRoomAuctionSettingAdapter.EditHolder target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
