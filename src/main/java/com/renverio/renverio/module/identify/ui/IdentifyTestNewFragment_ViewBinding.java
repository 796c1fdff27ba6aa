/*
 * Wires IdentifyTestNewFragment's list, empty view and refresh layout from its root view. unbind
 * nulls those fields and the target, so calling it a second time raises an IllegalStateException.
 */
package com.renverio.renverio.module.identify.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestNewFragment_ViewBinding implements Unbinder {
  public IdentifyTestNewFragment target;

  public IdentifyTestNewFragment_ViewBinding(IdentifyTestNewFragment target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyTestNewFragment target = this.target;
    // target is cleared before the fields so a repeated unbind is caught here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
