/*
 * Connects a DiscoverCloseValueRankFragment's public view fields to views found by id under the
 * given root view, and sets them back to null in unbind. The fragment's fields are only non-null
 * between the constructor and unbind.
 */
package com.renverio.renverio.module.match.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class DiscoverCloseValueRankFragment_ViewBinding implements Unbinder {
  public DiscoverCloseValueRankFragment target;

  public DiscoverCloseValueRankFragment_ViewBinding(DiscoverCloseValueRankFragment target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The empty view is looked up without a type cast, so any View type in the layout is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    DiscoverCloseValueRankFragment target = this.target;
    // Only the first unbind gets past this check, because that call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mRvItems = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
