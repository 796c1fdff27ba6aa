/*
 * Puts the avatar, name and three buttons of a join-request row into the holder's fields by
 * resource id, and nulls all five on unbind. Each lookup requires the view to exist with the given
 * type, and unbind may run only once.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvFamilyRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyRequestAdapter.ViewHolder target;

  public RvFamilyRequestAdapter$ViewHolder_ViewBinding(RvFamilyRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    // The reject, accept and state buttons share one row; the adapter shows either the first two
    // or the last one.
    target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    target.mBtnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'mBtnAccept'", Button.class);
    target.mBtnState = Utils.findRequiredViewAsType(source, R.id.btn_state, "field 'mBtnState'", Button.class);
  }

  @Override
  public void unbind() {
    RvFamilyRequestAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeat call hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mBtnReject = null;
    target.mBtnAccept = null;
    target.mBtnState = null;
  }
}
