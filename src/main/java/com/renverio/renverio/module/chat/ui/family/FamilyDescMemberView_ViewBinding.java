/*
 * Used by ButterKnife.bind in FamilyDescMemberView to store its avatar and name views. unbind sets
 * both back to null and throws on a second call.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class FamilyDescMemberView_ViewBinding implements Unbinder {
  public FamilyDescMemberView target;

  public FamilyDescMemberView_ViewBinding(FamilyDescMemberView target, View source) {
    this.target = target;

    // These lookups throw if the inflated layout lacks either id.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
  }

  @Override
  public void unbind() {
    FamilyDescMemberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
  }
}
