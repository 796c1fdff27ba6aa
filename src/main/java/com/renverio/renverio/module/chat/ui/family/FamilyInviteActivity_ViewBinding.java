/*
 * Looks up FamilyInviteActivity's count label, list and empty view under the given root and stores
 * them in its fields. unbind() nulls those fields, and a second unbind() throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class FamilyInviteActivity_ViewBinding implements Unbinder {
  public FamilyInviteActivity target;

  public FamilyInviteActivity_ViewBinding(FamilyInviteActivity target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    FamilyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() call fails at the null check above.
    this.target = null;

    target.mTvCount = null;
    target.mRvItems = null;
    target.mEmptyView = null;
  }
}
