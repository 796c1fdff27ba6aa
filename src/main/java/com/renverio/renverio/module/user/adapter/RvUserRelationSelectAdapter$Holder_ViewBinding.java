/*
 * Binds a user row of the relation-select list into RvUserRelationSelectAdapter.Holder with
 * ButterKnife, including the ivSelect image that marks the chosen user, and unbind clears the view
 * references again.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserRelationSelectAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks a binding that was already released.
   */
  public RvUserRelationSelectAdapter.Holder holder;

  public RvUserRelationSelectAdapter$Holder_ViewBinding(RvUserRelationSelectAdapter.Holder holder, View source) {
    this.holder = holder;

    // Each required lookup throws when the id is missing or the view has another class, so the row
    // layout must contain all seven ids.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    holder.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    holder.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    holder.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tv_online_addr, "field 'tvOnlineAddr'", TextView.class);
    holder.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    holder.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'tvOnlineSignature'", TextView.class);
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // The pixel size comes from the dimension resource scaled for the device density.
    holder.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvUserRelationSelectAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this first makes a second unbind throw instead of clearing twice.
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvOnlineName = null;
    holder.tvOnlineSexAge = null;
    holder.tvOnlineAddr = null;
    holder.viewAddr = null;
    holder.tvOnlineSignature = null;
    holder.ivSelect = null;

  }
}
