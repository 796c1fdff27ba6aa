/*
 * Attaches the nine child views of an online-user row to the fields of
 * RvMainOnlineUsersAdapter.Holder and releases them again. The constructor looks up each view by
 * id in the row's root view and throws at once if a view is absent or of another type. unbind
 * clears the holder's references so the row's views are no longer held through it. unbind may run
 * only once per binding.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvMainOnlineUsersAdapter$Holder_ViewBinding implements Unbinder {
  public RvMainOnlineUsersAdapter.Holder holder;

  public RvMainOnlineUsersAdapter$Holder_ViewBinding(RvMainOnlineUsersAdapter.Holder holder,
      View source) {
    this.holder = holder;

    // Each lookup quotes its field name in the error, so a failure points to both the view id and
    // the holder field to fix.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    holder.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    holder.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    holder.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    holder.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    holder.mTvOnlineTag = Utils.findRequiredViewAsType(source, R.id.tv_online_tag, "field 'mTvOnlineTag'", TextView.class);
    holder.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    holder.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mUserTitleView'", UserTitleView.class);
    holder.mLayoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'mLayoutImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvMainOnlineUsersAdapter.Holder holder = this.holder;
    if (holder == null) {
      // A second unbind throws rather than doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the binding's own reference first is what makes a repeated call hit the check
    // above.
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvOnlineName = null;
    holder.tvOnlineSexAge = null;
    holder.tvTip = null;
    holder.tvActivityTime = null;
    holder.mTvOnlineTag = null;
    holder.mIndicatorInRoom = null;
    holder.mUserTitleView = null;
    holder.mLayoutImage = null;
  }
}
