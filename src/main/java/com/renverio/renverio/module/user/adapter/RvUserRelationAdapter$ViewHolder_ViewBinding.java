/*
 * Binds the single UserRelationView of a relation row into RvUserRelationAdapter.ViewHolder
 * through ButterKnife, and unbind clears it.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.view.UserRelationView;

public class RvUserRelationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserRelationAdapter.ViewHolder holder;

  public RvUserRelationAdapter$ViewHolder_ViewBinding(RvUserRelationAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the layout has no relation_view or that view is not a UserRelationView.
    holder.mRelationView = Utils.findRequiredViewAsType(source, R.id.relation_view, "field 'mRelationView'", UserRelationView.class);
  }

  @Override
  public void unbind() {
    RvUserRelationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a repeated unbind throw.
    this.holder = null;

    holder.mRelationView = null;

  }
}
