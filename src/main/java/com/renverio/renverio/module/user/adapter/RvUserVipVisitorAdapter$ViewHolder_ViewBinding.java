/*
 * Wires the price, month-count and yearly-badge views of a visitor VIP plan row into
 * RvUserVipVisitorAdapter.ViewHolder, and releases them on unbind. The root view is not looked up
 * here, because the holder keeps it from its own constructor. A second unbind throws because
 * target is already cleared.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserVipVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipVisitorAdapter.ViewHolder target;

  public RvUserVipVisitorAdapter$ViewHolder_ViewBinding(RvUserVipVisitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivVipYear = Utils.findRequiredViewAsType(source, R.id.iv_vip_year, "field 'ivVipYear'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserVipVisitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvMonth = null;
    target.ivVipYear = null;
  }
}
