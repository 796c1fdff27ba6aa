/*
 * Binds the cover image and title of one group-selection row to an
 * RvVoiceGroupSelectAdapter.ViewHolder, throwing IllegalStateException if either id is missing or
 * of another type, and nulls both fields on unbind.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvVoiceGroupSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvVoiceGroupSelectAdapter.ViewHolder target;

  public RvVoiceGroupSelectAdapter$ViewHolder_ViewBinding(RvVoiceGroupSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
  }

  @Override
  public void unbind() {
    RvVoiceGroupSelectAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
  }
}
