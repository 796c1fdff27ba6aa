/*
 * Fills the room rank row holder from its inflated item view. The text index, the VipHeadView
 * avatar, the VipTextView nickname, the value text and the in-room indicator are each looked up by
 * id. mDp60 is also read as a pixel size. unbind nulls the five view fields, and a second call
 * throws.
 */
package com.renverio.renverio.module.home.ui.adapter;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvHomeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHomeRankAdapter.ViewHolder target;

  public RvHomeRankAdapter$ViewHolder_ViewBinding(RvHomeRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids differ from field names; for example, mTvIndex is read from tv_link_wait_pos and
    // mIndicatorInRoom from indicator_in_room_one.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvIndex'", TextView.class);
    // The avatar must be a VipHeadView, because the adapter calls setHeadQuietly on it.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_time, "field 'mTvValue'", TextView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoom'", IndicatorView.class);

    // The pixel size is rounded to a whole number for the current display density.
    Resources res = source.getContext().getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvHomeRankAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvValue = null;
    target.mIndicatorInRoom = null;
  }
}
