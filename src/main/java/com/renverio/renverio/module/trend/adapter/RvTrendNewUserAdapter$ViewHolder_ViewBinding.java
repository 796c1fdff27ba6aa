/*
 * Attaches the new-user row's six views to RvTrendNewUserAdapter.ViewHolder by id and detaches
 * them on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvTrendNewUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendNewUserAdapter.ViewHolder target;

  public RvTrendNewUserAdapter$ViewHolder_ViewBinding(RvTrendNewUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing from the layout or the view is not of the
    // requested type, for example tv_sex must be a YTTextView and indicator_in_room a
    // LiveIndicatorView.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", YTTextView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", LiveIndicatorView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvTrendNewUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder no longer references the row's views once
    // unbound.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mIndicatorInRoom = null;
    target.mTvDes = null;
    target.mIvPlay = null;
  }
}
