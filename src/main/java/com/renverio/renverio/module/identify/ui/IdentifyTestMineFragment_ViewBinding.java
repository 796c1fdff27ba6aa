/*
 * Binds the list screen's three views into IdentifyTestMineFragment from a root view and releases
 * them again. The constructor fills the fragment's fields, and unbind clears them, so each binding
 * can be unbound only once.
 */
package com.renverio.renverio.module.identify.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestMineFragment_ViewBinding implements Unbinder {
  public IdentifyTestMineFragment target;

  public IdentifyTestMineFragment_ViewBinding(IdentifyTestMineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or the view has another type, and the message
    // names the field being bound.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyTestMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
