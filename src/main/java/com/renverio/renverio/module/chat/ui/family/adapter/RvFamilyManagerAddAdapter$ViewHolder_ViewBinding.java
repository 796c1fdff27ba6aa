/*
 * Puts the member edit view of an add-list row into its holder's field by resource id, and clears
 * that field on unbind. The lookup requires a view with that id and type, and unbind may be called
 * only once per binding.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

public class RvFamilyManagerAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyManagerAddAdapter.ViewHolder target;

  public RvFamilyManagerAddAdapter$ViewHolder_ViewBinding(RvFamilyManagerAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMemberEditView = Utils.findRequiredViewAsType(source, R.id.member_view, "field 'mMemberEditView'", FamilyMemberEditView.class);
  }

  @Override
  public void unbind() {
    RvFamilyManagerAddAdapter.ViewHolder target = this.target;
    // The target was nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberEditView = null;
  }
}
