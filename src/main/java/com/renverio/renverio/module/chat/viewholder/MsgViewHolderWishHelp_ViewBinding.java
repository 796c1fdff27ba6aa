/*
 * Assigns the title TextView and the gift ImageView of a MsgViewHolderWishHelp from a source view,
 * and clears both again on unbind.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderWishHelp_ViewBinding implements Unbinder {
  public MsgViewHolderWishHelp target;

  public MsgViewHolderWishHelp_ViewBinding(MsgViewHolderWishHelp target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Throws if iv_gift is missing or is not an ImageView.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgViewHolderWishHelp target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvGift = null;
  }
}
