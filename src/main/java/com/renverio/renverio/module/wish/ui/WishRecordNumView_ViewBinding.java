/*
 * Looks up the list, empty view and refresh layout by id in the source view and assigns them to
 * the target's public fields. unbind nulls those fields and the target reference.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class WishRecordNumView_ViewBinding implements Unbinder {
  public WishRecordNumView target;

  public WishRecordNumView_ViewBinding(WishRecordNumView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WishRecordNumView target = this.target;
    // Calling unbind a second time reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
