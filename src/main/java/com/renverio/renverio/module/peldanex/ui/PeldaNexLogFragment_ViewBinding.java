/*
 * Binds the log fragment's four views from its inflated layout and clears them again. The
 * fragment's onViewCreated dereferences these fields, so this constructor must run before it.
 */
package com.renverio.renverio.module.peldanex.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class PeldaNexLogFragment_ViewBinding implements Unbinder {
  public PeldaNexLogFragment target;

  public PeldaNexLogFragment_ViewBinding(PeldaNexLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mTvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitorCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PeldaNexLogFragment target = this.target;
    // unbind can run only once. A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
    target.mTvVisitorCount = null;
  }
}
