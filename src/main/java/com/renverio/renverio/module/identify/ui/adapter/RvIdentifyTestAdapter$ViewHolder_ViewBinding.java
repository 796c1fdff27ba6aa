/*
 * Connects the icon, title, tag, description and time views of a test-list row to
 * RvIdentifyTestAdapter.ViewHolder. The constructor finds each view by id and type in the source
 * view, and unbind clears every field once.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvIdentifyTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyTestAdapter.ViewHolder target;

  public RvIdentifyTestAdapter$ViewHolder_ViewBinding(RvIdentifyTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted name appears in the error raised when the id is missing or the view's type does
    // not match.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyTestAdapter.ViewHolder target = this.target;
    // This check stops a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvTag = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
