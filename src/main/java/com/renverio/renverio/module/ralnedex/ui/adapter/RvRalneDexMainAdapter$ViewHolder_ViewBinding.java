/*
 * Finds the main-grid row's five views by id and stores them in a ViewHolder's fields, and unbind
 * sets those fields back to null; unbind may run only once per binding.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRalneDexMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which marks this binding as cleared.
   */
  public RvRalneDexMainAdapter.ViewHolder target;

  public RvRalneDexMainAdapter$ViewHolder_ViewBinding(RvRalneDexMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not the given class, and
    // the message quotes the field name.
    target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.iv_zodiac, "field 'mIvZodiac'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'mLayoutCount'", FrameLayout.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRalneDexMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvZodiac = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mLayoutCount = null;
    target.mIvOpen = null;
  }
}
