/*
 * Connects a reward-list row holder to its layout. The avatar, nickname, gift name, time, count
 * and gift image views are each found by id and checked against their expected type, and unbind
 * sets them all back to null. A missing id or a view of another type stops binding with an error
 * that names the field.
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

public class RvTrendRewardListAdapter$RewardHolder_ViewBinding implements Unbinder {
  public RvTrendRewardListAdapter.RewardHolder target;

  public RvTrendRewardListAdapter$RewardHolder_ViewBinding(RvTrendRewardListAdapter.RewardHolder target, View source) {
    this.target = target;

    target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vv_voice_reward_head, "field 'vipHeadView'", VipHeadView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_user, "field 'vipTextView'", VipTextView.class);
    target.textViewGift = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_gift, "field 'textViewGift'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_time, "field 'textViewTime'", TextView.class);
    // The count goes into a TextView even though its id is prefixed iv_, so the layout view under
    // this id must be a TextView.
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.iv_voice_reward_count, "field 'textViewCount'", TextView.class);
    target.imageViewGift = Utils.findRequiredViewAsType(source, R.id.iv_voice_reward_gift, "field 'imageViewGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvTrendRewardListAdapter.RewardHolder target = this.target;
    // Unbinding twice throws, because the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipHeadView = null;
    target.vipTextView = null;
    target.textViewGift = null;
    target.textViewTime = null;
    target.textViewCount = null;
    target.imageViewGift = null;
  }
}
