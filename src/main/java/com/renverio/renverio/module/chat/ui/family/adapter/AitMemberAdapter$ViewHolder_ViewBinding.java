/*
 * Fills the five view fields of an AitMemberAdapter row holder (head, nickname, job badge,
 * remaining count and check button) from the row's view. It looks each one up by id and casts it
 * to its type. unbind sets all five back to null.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class AitMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AitMemberAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if its id is absent from the row layout, so the
   * holder is never left half bound.
   */
  public AitMemberAdapter$ViewHolder_ViewBinding(AitMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'vipHeadView'", VipHeadView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'vipTextView'", VipTextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'job'", TextView.class);
    target.remainingTimes = Utils.findRequiredViewAsType(source, R.id.tv_remaining_times, "field 'remainingTimes'", TextView.class);
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'checkButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    AitMemberAdapter.ViewHolder target = this.target;
    // unbind may run only once, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipHeadView = null;
    target.vipTextView = null;
    target.job = null;
    target.remainingTimes = null;
    target.checkButton = null;
  }
}
