/*
 * Binds the group container, gift image and count views of one gift summary row to
 * RvUserGiftHomeAdapter.ViewHolder; unbind nulls all three and throws if it is called a second
 * time.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserGiftHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserGiftHomeAdapter.ViewHolder target;

  public RvUserGiftHomeAdapter$ViewHolder_ViewBinding(RvUserGiftHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout_group is looked up as optional, so a layout without it leaves mLayoutGroup null
    // instead of throwing, unlike the two required views below.
    target.mLayoutGroup = Utils.findOptionalViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", View.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserGiftHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutGroup = null;
    target.mIvGift = null;
    target.mTvCount = null;
  }
}
