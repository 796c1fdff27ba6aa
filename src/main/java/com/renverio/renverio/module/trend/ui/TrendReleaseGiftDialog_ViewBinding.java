/*
 * Binds the gift dialog's views from an inflated layout. It assigns the list and the two balance
 * labels onto the dialog, and wires the recharge and reward buttons to click listeners that
 * receive both this binder and the dialog. It also copies indicator colors and pixel sizes from
 * resources. unbind reverses the view and listener assignments once; a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.trend.listener.ReleaseGiftRechargeClick;
import app.trend.listener.ReleaseGiftRewardClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendReleaseGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is what marks the bindings as cleared.
   */
  public TrendReleaseGiftDialog target;

  public View rechargeView;

  public View rewardView;

  public TrendReleaseGiftDialog_ViewBinding(TrendReleaseGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description, if the id is missing from source
    // or the view has a different type.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mTvMyBean = Utils.findRequiredViewAsType(source, R.id.tv_my_bean, "field 'mTvMyBean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    // Kept so unbind can remove its click listener.
    rechargeView = view;
    view.setOnClickListener(new ReleaseGiftRechargeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new ReleaseGiftRewardClick(this, target));

      Context context = source.getContext();
      Resources res = context.getResources();
      // Resource values are plain copies on the dialog, and unbind does not reset them.
      target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.color_cc);
      target.mColorIndicatorSelected = ContextCompat.getColor(context, R.color.color_66);
      target.dp2 = res.getDimensionPixelSize(R.dimen.dp_2);
      target.dp0_5 = res.getDimensionPixelSize(R.dimen.dp_0_5);

  }

  @Override
  public void unbind() {
    TrendReleaseGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure further down still leaves the binder marked as
    // unbound.
    this.target = null;

    target.mRvItems = null;
    target.mTvMyCoin = null;
    target.mTvMyBean = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
  }
}
