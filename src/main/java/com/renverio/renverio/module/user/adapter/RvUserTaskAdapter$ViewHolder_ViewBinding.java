/*
 * Wires the seven text views of a task row into the public fields of RvUserTaskAdapter.ViewHolder
 * and releases them again. The constructor fills every field from the row view, and unbind empties
 * them. unbind may run only once per instance.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserTaskAdapter.ViewHolder target;

  public RvUserTaskAdapter$ViewHolder_ViewBinding(RvUserTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView. The quoted field
    // name appears in the error if the view is missing or has another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserTaskAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvExp = null;
    target.mTvDesc = null;
    target.mTvScore = null;
    target.mTvBean = null;
    target.mTvDes = null;
    target.mTvStatus = null;
  }
}
