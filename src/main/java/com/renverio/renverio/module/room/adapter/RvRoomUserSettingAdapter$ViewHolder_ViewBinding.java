/*
 * Binds the title, subtitle and click-area fields of the settings row holder from the shared
 * button row layout, and nulls them on unbind. Each lookup is required, so a missing id fails at
 * construction.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomUserSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserSettingAdapter.ViewHolder target;

  public RvRoomUserSettingAdapter$ViewHolder_ViewBinding(RvRoomUserSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWaitBtnText = Utils.findRequiredViewAsType(source, R.id.tv_ext_button_title, "field 'tvWaitBtnText'", TextView.class);
    target.tvWaitBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_ext_button_sub_title, "field 'tvWaitBtnTime'", TextView.class);
    target.layoutWaitButton = Utils.findRequiredView(source, R.id.layout_wait_button, "field 'layoutWaitButton'");
  }

  @Override
  public void unbind() {
    RvRoomUserSettingAdapter.ViewHolder target = this.target;
    // Calling unbind after the first call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitBtnText = null;
    target.tvWaitBtnTime = null;
    target.layoutWaitButton = null;
  }
}
