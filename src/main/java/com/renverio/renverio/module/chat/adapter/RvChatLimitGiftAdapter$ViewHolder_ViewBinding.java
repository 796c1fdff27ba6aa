/*
 * Binds and releases the four views of one gift row: the image, the name, the coin price and the
 * clickable layout that carries the selected state. The constructor requires each id to be present
 * with the expected type. unbind clears the holder's fields after detaching it, and throws on a
 * repeated call.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvChatLimitGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatLimitGiftAdapter.ViewHolder target;

  public RvChatLimitGiftAdapter$ViewHolder_ViewBinding(RvChatLimitGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvChatLimitGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mTvCoin = null;
    target.mLayoutGift = null;
  }
}
