/*
 * Connects a UserRoomStatisticsUnionView to its inflated children. The constructor looks up each
 * child by ID, stores it in the view's public fields and attaches a click listener to the claim
 * button, and unbind reverses this. The binding keeps the target and the button so that unbind can
 * clear them.
 */
package com.renverio.renverio.module.user.ui.view;

import butterknife.internal.Utils;

import app.user.click.UserRoomStatisticsUnionClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class UserRoomStatisticsUnionView_ViewBinding implements Unbinder {
  public UserRoomStatisticsUnionView target;

  public View applyView;

  /**
   * Every lookup is required, so a layout without one of these IDs makes construction throw before
   * any later field is set.
   */
  public UserRoomStatisticsUnionView_ViewBinding(final UserRoomStatisticsUnionView target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'mTvUnion'", TextView.class);
    target.mIvDivide = Utils.findRequiredViewAsType(source, R.id.iv_divide, "field 'mIvDivide'", ImageView.class);
    target.mTvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'mTvDivide'", TextView.class);
    target.mLayoutDivide = Utils.findRequiredViewAsType(source, R.id.layout_divide, "field 'mLayoutDivide'", LinearLayout.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvTotalTimeToday = Utils.findRequiredViewAsType(source, R.id.tv_total_time_today, "field 'mTvTotalTimeToday'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mTvApplyCoin = Utils.findRequiredViewAsType(source, R.id.tv_apply_coin, "field 'mTvApplyCoin'", TextView.class);
    target.mLayoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'mLayoutApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    applyView = view;
    // The listener is given both this binding and the target view.
    view.setOnClickListener(new UserRoomStatisticsUnionClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so unbind may run only once per binding.
    UserRoomStatisticsUnionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvUnion = null;
    target.mIvDivide = null;
    target.mTvDivide = null;
    target.mLayoutDivide = null;
    target.mTvId = null;
    target.mTvTotalTimeToday = null;
    target.mTvTotalTime = null;
    target.mTvApplyCoin = null;
    target.mLayoutApply = null;

    // Clearing the button's listener means later taps no longer reach it.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
