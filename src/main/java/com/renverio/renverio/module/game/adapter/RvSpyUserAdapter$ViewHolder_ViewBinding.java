/*
 * Binds the spy-game seat row's views into a RvSpyUserAdapter.ViewHolder by resource id and later
 * clears them. The constructor fills the holder's three view fields from the row view. unbind()
 * drops the target before nulling those fields, so a second unbind() throws IllegalStateException.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvSpyUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSpyUserAdapter.ViewHolder target;

  public RvSpyUserAdapter$ViewHolder_ViewBinding(RvSpyUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // This lookup fails with an error if the layout has no view with this id. The quoted field
    // name identifies the missing view in that error.
    target.mLayoutOffline = Utils.findRequiredView(source, R.id.layout_offline, "field 'mLayoutOffline'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
  }

  @Override
  public void unbind() {
    RvSpyUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutOffline = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
  }
}
