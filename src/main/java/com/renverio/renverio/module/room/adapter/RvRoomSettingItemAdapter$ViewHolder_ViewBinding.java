/*
 * Looks up a setting row's icon, text, VIP tip and container by id and stores them in the holder,
 * and clears them on unbind. A second unbind call throws because target is already null.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomSettingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Serves as the bound marker: unbind sets it to null and rejects a later call.
   */
  public RvRoomSettingItemAdapter.ViewHolder target;

  public RvRoomSettingItemAdapter$ViewHolder_ViewBinding(
      RvRoomSettingItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'ivVipTip'", ImageView.class);
    // Only a plain View is needed for the container, so this lookup does no type check.
    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
  }

  @Override
  public void unbind() {
    // Reading target into a local first allows clearing this.target before the fields.
    RvRoomSettingItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.tvItem = null;
    target.ivVipTip = null;
    target.layoutItem = null;
  }
}
