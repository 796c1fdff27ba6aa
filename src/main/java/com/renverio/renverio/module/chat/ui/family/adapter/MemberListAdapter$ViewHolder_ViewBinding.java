/*
 * Looks up the member edit view of a MemberListAdapter row by id and stores it in the holder.
 * unbind clears it. A second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

public class MemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberListAdapter.ViewHolder target;

  public MemberListAdapter$ViewHolder_ViewBinding(MemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMemberEditView = Utils.findRequiredViewAsType(source, R.id.member_view, "field 'mMemberEditView'", FamilyMemberEditView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberEditView = null;
  }
}
