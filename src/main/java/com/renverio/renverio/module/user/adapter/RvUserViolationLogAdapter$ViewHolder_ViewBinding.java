/*
 * Wires the five text views of a violation-log row into RvUserViolationLogAdapter.ViewHolder and
 * releases them. The constructor resolves every field from the row view. unbind may run once: it
 * drops the holder reference first and then nulls each field.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserViolationLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserViolationLogAdapter.ViewHolder target;

  public RvUserViolationLogAdapter$ViewHolder_ViewBinding(RvUserViolationLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, the lookup throws and names the field in
    // the message.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPunishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'mTvPunishment'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserViolationLogAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvPunishment = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
