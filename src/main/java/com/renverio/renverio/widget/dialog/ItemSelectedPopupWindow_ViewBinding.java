/*
 * Binds the popup's RecyclerView from the inflated view with ButterKnife and clears it again on
 * unbind.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ItemSelectedPopupWindow_ViewBinding implements Unbinder {
  public ItemSelectedPopupWindow target;

  public ItemSelectedPopupWindow_ViewBinding(ItemSelectedPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with id rv_items exists in source or if it is not a
    // RecyclerView.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemSelectedPopupWindow target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
