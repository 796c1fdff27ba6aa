/*
 * Finds the icon, name and container views in a prop row and stores them in a
 * RvRoomAuctionPropAdapter.ViewHolder. unbind clears the same three fields.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvRoomAuctionPropAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomAuctionPropAdapter.ViewHolder target;

  public RvRoomAuctionPropAdapter$ViewHolder_ViewBinding(RvRoomAuctionPropAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view has a different type, and names the field in the
    // message.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvRoomAuctionPropAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mLayoutGift = null;
  }
}
