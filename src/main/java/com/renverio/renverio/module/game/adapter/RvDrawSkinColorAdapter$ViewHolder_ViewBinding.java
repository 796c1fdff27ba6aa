/*
 * Fills the two CircleView fields of RvDrawSkinColorAdapter$ViewHolder from views found by id
 * under source, throwing IllegalStateException if either is missing or of another type. unbind
 * nulls both fields and throws if called twice.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleView;

public class RvDrawSkinColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawSkinColorAdapter$ViewHolder target;

  public RvDrawSkinColorAdapter$ViewHolder_ViewBinding(
      RvDrawSkinColorAdapter$ViewHolder target, View source) {
    this.target = target;

    target.mViewPaint = Utils.findRequiredViewAsType(source, R.id.view_paint, "field 'mViewPaint'", CircleView.class);
    target.mViewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'mViewSelect'", CircleView.class);
  }

  @Override
  public void unbind() {
    RvDrawSkinColorAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated call fails at the null check.
    this.target = null;

    target.mViewPaint = null;
    target.mViewSelect = null;
  }
}
