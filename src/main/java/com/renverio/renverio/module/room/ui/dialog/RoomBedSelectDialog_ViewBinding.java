/*
 * Fills RoomBedSelectDialog's three view fields from the inflated layout and clears them again on
 * unbind. Each lookup throws IllegalStateException naming the field when its id is missing from
 * source or the view has a different type, so a layout change that breaks a binding fails when the
 * dialog is bound.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MaxHeightLinearLayout;

public class RoomBedSelectDialog_ViewBinding implements Unbinder {
  public RoomBedSelectDialog target;

  public RoomBedSelectDialog_ViewBinding(RoomBedSelectDialog target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", MaxHeightLinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomBedSelectDialog target = this.target;
    // Unbind works once. The first call nulls target, and any later call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mTvTitle = null;
    target.mLayoutContainer = null;
  }
}
