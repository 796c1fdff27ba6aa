/*
 * Fills a reward row's holder. Five views are looked up by id with their expected types, and two
 * resource values are read from the row view's context: the dp_56 size in pixels and the
 * reward_user text. A lookup fails during binding, naming the field, if the layout lacks one of
 * these ids or holds a different view type there.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvTrendRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendRewardAdapter.ViewHolder target;

  public RvTrendRewardAdapter$ViewHolder_ViewBinding(RvTrendRewardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRewardUser = Utils.findRequiredViewAsType(source, R.id.tv_reward_user, "field 'tvRewardUser'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);

    Resources res = source.getContext().getResources();
    target.dp56 = res.getDimensionPixelSize(R.dimen.dp_56);
    target.rewardUser = res.getString(R.string.reward_user);
  }

  @Override
  public void unbind() {
    RvTrendRewardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view references are cleared; dp56 and rewardUser keep their values, and a
    // repeated unbind throws because target is already null.
    target.tvRewardUser = null;
    target.tvGiftCount = null;
    target.tvActivityTime = null;
    target.ivGift = null;
    target.ivAvatar = null;
  }
}
