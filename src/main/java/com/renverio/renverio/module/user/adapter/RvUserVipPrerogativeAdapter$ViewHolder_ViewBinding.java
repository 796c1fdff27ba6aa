/*
 * Wires the icon, title and description views of a VIP-privilege row into
 * RvUserVipPrerogativeAdapter.ViewHolder and releases them on unbind. Each lookup throws and names
 * the field if the id is missing or the view has the wrong type. unbind nulls target before the
 * fields, so a second call throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserVipPrerogativeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipPrerogativeAdapter.ViewHolder target;

  public RvUserVipPrerogativeAdapter$ViewHolder_ViewBinding(
      RvUserVipPrerogativeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserVipPrerogativeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDes = null;
  }
}
