/*
 * Binds the icon, title, tag, description and time views of an RvIdentifyLogAdapter row by ID and
 * type. unbind nulls all five fields and the target, so it can run only once per binding.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvIdentifyLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyLogAdapter.ViewHolder target;

  public RvIdentifyLogAdapter$ViewHolder_ViewBinding(RvIdentifyLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the ID is missing or the found view does not match the expected
    // class, citing the field name.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the recycled row release its views.
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvTag = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
