/*
 * Binds the icon ImageView of RvHomeFuncAdapter.ViewHolder from either tile layout with
 * ButterKnife and clears it on unbind. Both layouts must contain iv_icon.
 */
package com.renverio.renverio.module.match.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvHomeFuncAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHomeFuncAdapter.ViewHolder target;

  public RvHomeFuncAdapter$ViewHolder_ViewBinding(RvHomeFuncAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvHomeFuncAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mIvIcon = null;
  }
}
