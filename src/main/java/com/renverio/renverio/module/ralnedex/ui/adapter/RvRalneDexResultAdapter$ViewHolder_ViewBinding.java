/*
 * Binds the result row's gift image, new-tag and name views into a ViewHolder by id, and unbind
 * sets them back to null.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRalneDexResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRalneDexResultAdapter.ViewHolder target;

  public RvRalneDexResultAdapter$ViewHolder_ViewBinding(RvRalneDexResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message.
    target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.iv_zodiac, "field 'mIvZodiac'", ImageView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'mTvZodiac'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRalneDexResultAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvZodiac = null;
    target.mTvNew = null;
    target.mTvZodiac = null;
  }
}
