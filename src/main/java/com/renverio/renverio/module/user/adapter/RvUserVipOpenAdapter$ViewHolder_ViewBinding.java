/*
 * Wires the name view, the price view and the item container of a VIP-plan row into
 * RvUserVipOpenAdapter.ViewHolder, and clears them on unbind. unbind may run once; a second call
 * throws because target is already null.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserVipOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipOpenAdapter.ViewHolder target;

  public RvUserVipOpenAdapter$ViewHolder_ViewBinding(RvUserVipOpenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    // The container is looked up as a plain View with no cast, since the adapter only sets its
    // selected state.
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
  }

  @Override
  public void unbind() {
    RvUserVipOpenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipName = null;
    target.tvVipMoney = null;
    target.mLayoutItem = null;
  }
}
