/*
 * Binds the dialog's single RoomDiceSettingCustomView from its layout and clears that reference on
 * unbind. A second unbind throws because the target has already been nulled.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;

public class RoomDiceSettingViewDialog_ViewBinding implements Unbinder {
  public RoomDiceSettingViewDialog target;

  public RoomDiceSettingViewDialog_ViewBinding(RoomDiceSettingViewDialog target, View source) {
    this.target = target;
    target.mDiceSettingView = Utils.findRequiredViewAsType(source, R.id.dice_setting_view, "field 'mDiceSettingView'", RoomDiceSettingCustomView.class);
  }

  @Override
  public void unbind() {
    RoomDiceSettingViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiceSettingView = null;
  }
}
