/*
 * Binds the fragment's refresh layout, recycler, empty view and filter anchor from its inflated
 * root, and reads the 16dp dimension in pixels for the filter popup's offset. unbind clears the
 * four views once and throws if called again.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyMemberListFragment_ViewBinding implements Unbinder {
  public FamilyMemberListFragment target;

  public FamilyMemberListFragment_ViewBinding(FamilyMemberListFragment target, View source) {
    this.target = target;

    target.mViewFilterLocation = Utils.findRequiredView(source, R.id.view_filter_location, "field 'mViewFilterLocation'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    Context context = source.getContext();
    // Read from the source view's context at bind time, so the offset is ready before any popup
    // can be shown.
    target.mDp16 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
  }

  @Override
  public void unbind() {
    FamilyMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mDp16 is a plain int, so unbind leaves it as it is.
    target.mViewFilterLocation = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
