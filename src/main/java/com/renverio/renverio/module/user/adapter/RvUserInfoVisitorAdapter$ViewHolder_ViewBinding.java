/*
 * Wires a visitor-list row's view references into its ViewHolder using ButterKnife: the
 * constructor looks up each child of the inflated row by id and stores it in the holder, and
 * unbind later drops those references again.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  public RvUserInfoVisitorAdapter.ViewHolder holder;

  public RvUserInfoVisitorAdapter$ViewHolder_ViewBinding(RvUserInfoVisitorAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the layout lacks the id or the view is not of the requested class, so
    // the row layout must contain every one of these ids.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    holder.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
    holder.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    holder.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    holder.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    holder.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Resolved in pixels for the current screen density from the dimension resource.
    holder.dp56 = res.getDimensionPixelSize(R.dimen.dp_56);
  }

  @Override
  public void unbind() {
    RvUserInfoVisitorAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before the views makes a second unbind call hit the exception above
    // instead of silently repeating.
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvNickName = null;
    holder.tvSexAge = null;
    holder.tvAddr = null;
    holder.viewAddr = null;
    holder.tvSignature = null;
    holder.tvTime = null;
    holder.tvCount = null;

  }
}
