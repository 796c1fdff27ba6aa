/*
 * Binds the six views of one guard-rank row (rank image, rank number, avatar, name, title and
 * value) to RvUserGuardRankAdapter.ViewHolder; unbind nulls all six and can run only once.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserGuardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserGuardRankAdapter.ViewHolder target;

  public RvUserGuardRankAdapter$ViewHolder_ViewBinding(RvUserGuardRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both rank views are required because the adapter switches between the image and the number,
    // so the row layout must carry both ids.
    target.mIvRankIndex = Utils.findRequiredViewAsType(source, R.id.iv_rank_index, "field 'mIvRankIndex'", ImageView.class);
    target.mTvRankIndex = Utils.findRequiredViewAsType(source, R.id.tv_rank_index, "field 'mTvRankIndex'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    // The name must be a VipTextView, since the adapter calls setVipText on it with the nickname
    // and the VIP value.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserGuardRankAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRankIndex = null;
    target.mTvRankIndex = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvValue = null;
  }
}
