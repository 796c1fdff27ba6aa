/*
 * Fills the close-value rank row holder from its inflated item view. Six views are looked up and
 * assigned to their typed fields. The dp_60 dimension is read once as a pixel size into mDp60.
 * unbind nulls the view fields, and a second call throws.
 */
package com.renverio.renverio.module.home.ui.adapter;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;

public class RvHomeCloseValueRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHomeCloseValueRankAdapter.ViewHolder target;

  public RvHomeCloseValueRankAdapter$ViewHolder_ViewBinding(RvHomeCloseValueRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids do not follow the field names (mTvIndex comes from tv_link_wait_pos, mTvValue from
    // tv_voice_reward_time), so any layout change must keep these ids.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_increase, "field 'mIvIndex'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvAvatarCp = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", ImageView.class);
    // The nickname must be a VipTextView, because the adapter calls setVipText on it.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_time, "field 'mTvValue'", TextView.class);

    // getDimensionPixelSize converts the dimension for the current display and rounds it to whole
    // pixels.
    Resources res = source.getContext().getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvHomeCloseValueRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mDp60 is left alone because it is a plain number, not a view reference.
    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mIvAvatarCp = null;
    target.mTvNickName = null;
    target.mTvValue = null;
  }
}
