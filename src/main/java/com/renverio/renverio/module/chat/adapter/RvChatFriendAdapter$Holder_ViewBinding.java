/*
 * Binds eight views of a friend row into the holder, and also stores a pixel size on it. viewAddr
 * is looked up without a type check because the holder keeps it as a plain View. unbind nulls the
 * view fields but leaves dp60 set. unbind also throws if it is called twice.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvChatFriendAdapter$Holder_ViewBinding implements Unbinder {
  public RvChatFriendAdapter.Holder target;

  public RvChatFriendAdapter$Holder_ViewBinding(RvChatFriendAdapter.Holder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    target.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tv_online_addr, "field 'tvOnlineAddr'", TextView.class);
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'tvOnlineSignature'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    // Like every typed lookup above, this throws if the id is missing or the view is not an
    // IndicatorView.
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);

    Context context = source.getContext();
    // Resolves the dp_60 dimension to pixels through the row's own context, so the value matches
    // that screen's density.
    target.dp60 = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvChatFriendAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvOnlineAddr = null;
    target.viewAddr = null;
    target.tvOnlineSignature = null;
    target.tvActivityTime = null;
    target.mIndicatorInRoom = null;
  }
}
