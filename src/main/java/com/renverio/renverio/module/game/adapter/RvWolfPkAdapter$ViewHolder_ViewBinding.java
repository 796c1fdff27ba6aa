/*
 * Finds the single avatar view of a RvWolfPkAdapter.ViewHolder in the row by id, and unbind()
 * clears it. unbind() nulls the target first, so calling it twice throws IllegalStateException.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvWolfPkAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvWolfPkAdapter.ViewHolder target;

  public RvWolfPkAdapter$ViewHolder_ViewBinding(RvWolfPkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
  }

  @Override
  public void unbind() {
    RvWolfPkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
  }
}
