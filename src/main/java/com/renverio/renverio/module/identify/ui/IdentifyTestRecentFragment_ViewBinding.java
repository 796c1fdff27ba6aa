/*
 * Attaches the list, empty view and refresh layout of IdentifyTestRecentFragment by ID from its
 * root view. unbind releases them and clears the target, so only the first unbind call succeeds.
 */
package com.renverio.renverio.module.identify.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestRecentFragment_ViewBinding implements Unbinder {
  public IdentifyTestRecentFragment target;

  public IdentifyTestRecentFragment_ViewBinding(IdentifyTestRecentFragment target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class makes the lookup throw, with the field name in the
    // message.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyTestRecentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
