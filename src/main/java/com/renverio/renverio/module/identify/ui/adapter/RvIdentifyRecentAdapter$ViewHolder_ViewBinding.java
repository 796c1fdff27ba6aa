/*
 * Connects each view of a recent-list row to its field in RvIdentifyRecentAdapter.ViewHolder. The
 * constructor looks up every view by id in the given source view, casts it to the widget type that
 * field expects, and stores it in the holder. unbind later sets all of those fields back to null
 * and works only once.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvIdentifyRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. A null value means unbind has already run.
   */
  public RvIdentifyRecentAdapter.ViewHolder target;

  public RvIdentifyRecentAdapter$ViewHolder_ViewBinding(RvIdentifyRecentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is the description that findRequiredViewAsType puts in its error when
    // the id is missing from the source view or the view has a different type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    target.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mUserTitleView'", UserTitleView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyRecentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the holder no longer points at these views.
    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvTip = null;
    target.tvActivityTime = null;
    target.mIndicatorInRoom = null;
    target.mUserTitleView = null;
  }
}
