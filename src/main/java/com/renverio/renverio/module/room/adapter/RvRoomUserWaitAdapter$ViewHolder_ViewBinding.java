/*
 * Connects the wait-list row's holder fields to the views inside the row, found by resource id,
 * and clears them again when the row is released. unbind may be called only once, because
 * this.holder is nulled on the first call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomUserWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserWaitAdapter.ViewHolder holder;

  public RvRoomUserWaitAdapter$ViewHolder_ViewBinding(RvRoomUserWaitAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    // Each lookup is required, so if an id is missing from the row or has the wrong view type,
    // ButterKnife throws here rather than leaving a null field.
    holder.tvWaitBtnText = Utils.findRequiredViewAsType(view, R.id.tv_ext_button_title, "field 'tvWaitBtnText'", TextView.class);
    holder.tvWaitBtnTime = Utils.findRequiredViewAsType(view, R.id.tv_ext_button_sub_title, "field 'tvWaitBtnTime'", TextView.class);
    holder.layoutWaitButton = Utils.findRequiredView(view, R.id.layout_wait_button, "field 'layoutWaitButton'");
    holder.layoutButton = Utils.findRequiredView(view, R.id.layout_button, "field 'layoutButton'");
    holder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserWaitAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind finds this.holder already null and fails, so each binding must be unbound
      // exactly once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.tvWaitBtnText = null;
    holder.tvWaitBtnTime = null;
    holder.layoutWaitButton = null;
    holder.layoutButton = null;
    holder.mTvTime = null;
  }
}
