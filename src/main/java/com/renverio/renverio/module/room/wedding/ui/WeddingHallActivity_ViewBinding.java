/*
 * Connects WeddingHallActivity's mRecyclerView and mRefreshLayout fields to views found by id
 * through ButterKnife's Utils.findRequiredViewAsType, which throws if a view is missing or has the
 * wrong type. unbind nulls both fields and the stored target.
 */
package com.renverio.renverio.module.room.wedding.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class WeddingHallActivity_ViewBinding implements Unbinder {

  public WeddingHallActivity target;

  public WeddingHallActivity_ViewBinding(WeddingHallActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeddingHallActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
