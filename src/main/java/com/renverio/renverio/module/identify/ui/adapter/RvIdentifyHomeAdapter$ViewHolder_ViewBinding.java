/*
 * Binds the single item container of an RvIdentifyHomeAdapter row by ID and releases it on unbind.
 * The target is cleared first, so a second unbind throws.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvIdentifyHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyHomeAdapter.ViewHolder target;

  public RvIdentifyHomeAdapter$ViewHolder_ViewBinding(RvIdentifyHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain view lookup with no type cast, which fails if layout_item is absent.
    target.mLayoutItemView = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItemView'");
  }

  @Override
  public void unbind() {
    RvIdentifyHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItemView = null;
  }
}
