/*
 * Looks up MsgViewHolderSystemVIPChange's time, description and title TextViews by id in source.
 * This works with the punishment layout because that layout carries those ids, and unbind drops
 * the references.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class MsgViewHolderSystemVIPChange_ViewBinding implements Unbinder {
  public MsgViewHolderSystemVIPChange target;

  public MsgViewHolderSystemVIPChange_ViewBinding(MsgViewHolderSystemVIPChange target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or does not belong to a TextView.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgViewHolderSystemVIPChange target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvDes = null;
    target.mTvTitle = null;
  }
}
