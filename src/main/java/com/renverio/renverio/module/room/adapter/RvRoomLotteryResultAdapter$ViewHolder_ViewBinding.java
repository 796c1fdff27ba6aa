/*
 * Binds the avatar, name and gift views of a lottery-result row holder, and clears them on unbind.
 * Lookups throw if a view is missing or has the wrong type. A second unbind throws because the
 * target is already null.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomLotteryResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomLotteryResultAdapter.ViewHolder target;

  public RvRoomLotteryResultAdapter$ViewHolder_ViewBinding(RvRoomLotteryResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomLotteryResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvGift = null;
  }
}
