/*
 * Binds the fragment's refresh layout and theme RecyclerView from the inflated view; each lookup
 * is required, so a missing id throws.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class RoomThemeCustomFragment_ViewBinding implements Unbinder {
  public RoomThemeCustomFragment target;

  public RoomThemeCustomFragment_ViewBinding(RoomThemeCustomFragment target, View source) {
    this.target = target;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'mRvTheme'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomThemeCustomFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRvTheme = null;
  }
}
