/*
 * Fills the count view's two fields from source by id, throwing if either view is missing or of
 * the wrong type. unbind nulls both fields. It nulls the target first, so a repeated unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RalneDexCountView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what a second unbind checks for.
   */
  public RalneDexCountView target;

  public RalneDexCountView_ViewBinding(RalneDexCountView target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RalneDexCountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mIvSelect = null;
  }
}
