/*
 * Fills the friend-request holder's agree-button field from the view tree it is bound to, and
 * clears that field again on unbind.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderApplyFriend_ViewBinding implements Unbinder {
  public AvchatMsgHolderApplyFriend target;

  public AvchatMsgHolderApplyFriend_ViewBinding(AvchatMsgHolderApplyFriend target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id, or if that view is not a TextView.
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    AvchatMsgHolderApplyFriend target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgree = null;
  }
}
