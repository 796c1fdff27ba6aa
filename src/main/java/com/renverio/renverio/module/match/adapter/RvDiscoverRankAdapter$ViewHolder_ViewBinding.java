/*
 * Binds the seven view fields of RvDiscoverRankAdapter.ViewHolder from the row view with
 * ButterKnife and also reads the dp_60 pixel size into mDp60. unbind nulls the view fields but
 * leaves mDp60, and throws if it is called a second time.
 */
package com.renverio.renverio.module.match.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvDiscoverRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverRankAdapter.ViewHolder target;

  public RvDiscoverRankAdapter$ViewHolder_ViewBinding(RvDiscoverRankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    // The avatar is bound as a VipHeadView, so the adapter can pass both a head image and a frame
    // to it.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    // The in-room indicator must exist in the layout even though the adapter keeps it hidden.
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvDiscoverRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvValue = null;
    target.mIvType = null;
    target.mIndicatorInRoom = null;
  }
}
