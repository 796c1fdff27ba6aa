/*
 * Connects UserRoomStatisticsNormalView to its inflated layout by finding each required child by
 * id, casting it and storing it on the target. It also attaches a
 * UserRoomStatisticsNormalClickListener to the apply button. unbind nulls the same fields and
 * detaches that listener, and may run only once.
 */
package com.renverio.renverio.module.user.ui.view;

import butterknife.internal.Utils;

import app.user.click.UserRoomStatisticsNormalClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserRoomStatisticsNormalView_ViewBinding implements Unbinder {
  public UserRoomStatisticsNormalView target;

  public View applyView;

  /**
   * A missing id or a wrong view type makes the lookup throw, naming the quoted field in the
   * message, so layout mismatches surface at bind time.
   */
  public UserRoomStatisticsNormalView_ViewBinding(final UserRoomStatisticsNormalView target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutPercent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'mLayoutPercent'", LinearLayout.class);
    target.mTvTodayPercent = Utils.findRequiredViewAsType(source, R.id.tv_today_percent, "field 'mTvTodayPercent'", TextView.class);
    target.mTvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'mTvTodayCoin'", TextView.class);
    target.mLayoutRewardToday = Utils.findRequiredViewAsType(source, R.id.layout_reward_today, "field 'mLayoutRewardToday'", LinearLayout.class);
    target.mTvTomorrowPercent = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_percent, "field 'mTvTomorrowPercent'", TextView.class);
    target.mLayoutRewardTomorrow = Utils.findRequiredViewAsType(source, R.id.layout_reward_tomorrow, "field 'mLayoutRewardTomorrow'", LinearLayout.class);
    target.mTvApplyCoin = Utils.findRequiredViewAsType(source, R.id.tv_apply_coin, "field 'mTvApplyCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    // Kept so unbind can still clear the listener after target.mTvApply has been nulled.
    applyView = view;
    view.setOnClickListener(new UserRoomStatisticsNormalClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserRoomStatisticsNormalView target = this.target;
    // this.target is nulled on the first call, so a second unbind throws here before touching
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPercent = null;
    target.mTvTodayPercent = null;
    target.mTvTodayCoin = null;
    target.mLayoutRewardToday = null;
    target.mTvTomorrowPercent = null;
    target.mLayoutRewardTomorrow = null;
    target.mTvApplyCoin = null;
    target.mTvApply = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
