/*
 * Fills a GoldenEggRuleAdapter.ViewHolder's prize icon, name, probability and background views
 * from the row view by id; a missing id makes the lookup throw. unbind sets each back to null. The
 * same holder serves both the prize table's header row and its prize rows.
 */
package com.renverio.renverio.module.room.egg;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GoldenEggRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoldenEggRuleAdapter.ViewHolder target;

  public GoldenEggRuleAdapter$ViewHolder_ViewBinding(GoldenEggRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPrizeImg = Utils.findRequiredViewAsType(source, R.id.iv_prize_image, "field 'mPrizeImg'", ImageView.class);
    target.mPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mPrizeName'", TextView.class);
    target.mProbability = Utils.findRequiredViewAsType(source, R.id.tv_prize_probability, "field 'mProbability'", TextView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
  }

  @Override
  public void unbind() {
    GoldenEggRuleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeImg = null;
    target.mPrizeName = null;
    target.mProbability = null;
    target.mViewBg = null;
  }
}
