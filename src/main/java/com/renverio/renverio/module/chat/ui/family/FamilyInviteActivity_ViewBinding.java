package com.renverio.renverio.module.chat.ui.family;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * Binds the count label, the list and the empty view of FamilyInviteActivity. These three views
 * have no click listeners to detach.
 */
public class FamilyInviteActivity_ViewBinding implements Unbinder {
  public FamilyInviteActivity target;

  public FamilyInviteActivity_ViewBinding(FamilyInviteActivity target, View source) {
    this.target = target;

    target.mTvCount = O0000Oo0_2.O0000OOo(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvItems = O0000Oo0_2.O0000OOo(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = O0000Oo0_2.O0000OOo(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    FamilyInviteActivity target = this.target;
    // A second unbind() throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mRvItems = null;
    target.mEmptyView = null;
  }
}
