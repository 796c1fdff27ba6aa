/*
 * Finds the five views of a RvWolfResultAdapter.ViewHolder in the result row by id and checks that
 * each has its declared type. unbind() later nulls them all. The target is cleared before the
 * fields, so a second unbind() throws IllegalStateException instead of running again.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvWolfResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvWolfResultAdapter.ViewHolder target;

  public RvWolfResultAdapter$ViewHolder_ViewBinding(RvWolfResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    // Here the offline marker is required to be a TextView, unlike the spy row, where the same id
    // is bound as a plain View. A view of another type makes the lookup fail and names this field
    // in the message.
    target.mLayoutOffline = Utils.findRequiredViewAsType(source, R.id.layout_offline, "field 'mLayoutOffline'", TextView.class);
    target.mTvSeatPos = Utils.findRequiredViewAsType(source, R.id.tv_seat_pos, "field 'mTvSeatPos'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
  }

  @Override
  public void unbind() {
    RvWolfResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mLayoutOffline = null;
    target.mTvSeatPos = null;
    target.mTvIdentity = null;
    target.mTvNickname = null;
  }
}
