/*
 * Binds the rank fragment's list, refresh layout and empty view, then clears them on unbind. These
 * fields must be set before onViewCreated, which uses all three.
 */
package com.renverio.renverio.module.peldanex.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class PeldaNexRewardRankFragment_ViewBinding implements Unbinder {
  public PeldaNexRewardRankFragment target;

  public PeldaNexRewardRankFragment_ViewBinding(PeldaNexRewardRankFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the layout lacks the id or it has the
    // wrong view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PeldaNexRewardRankFragment target = this.target;
    // Only one unbind is allowed, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
