/*
 * Looks up the fragment's recycler view, empty view and refresh layout by id and stores them in
 * its fields. unbind nulls those fields once, and a second call throws. Because they are nulled,
 * the fragment's refresh helpers check mRefreshLayout for null before using it.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class CommonSelectUserFragment_ViewBinding implements Unbinder {
  public CommonSelectUserFragment target;

  public CommonSelectUserFragment_ViewBinding(CommonSelectUserFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonSelectUserFragment target = this.target;
    // A target already cleared by an earlier unbind is reported instead of being cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
