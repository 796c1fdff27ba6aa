/*
 * Binds the ten views of one voice-group row to the fields of an RvVoiceGroupAdapter.ViewHolder by
 * id, and clears those fields on unbind. No click handling is set up here; the More icon's
 * listener is attached on each bind by RvVoiceGroupAdapter.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvVoiceGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvVoiceGroupAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing from source or
   * the view has another type, so the row layout must contain all ten ids with these classes.
   */
  public RvVoiceGroupAdapter$ViewHolder_ViewBinding(RvVoiceGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", YTImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mIvCountMusic = Utils.findRequiredViewAsType(source, R.id.iv_count_music, "field 'mIvCountMusic'", ImageView.class);
    target.mTvCountMusic = Utils.findRequiredViewAsType(source, R.id.tv_count_music, "field 'mTvCountMusic'", TextView.class);
    target.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_count_comment, "field 'mIvCountComment'", ImageView.class);
    target.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'mTvCountComment'", TextView.class);
    target.mIvCountCollect = Utils.findRequiredViewAsType(source, R.id.iv_count_collect, "field 'mIvCountCollect'", ImageView.class);
    target.mTvCountCollect = Utils.findRequiredViewAsType(source, R.id.tv_count_collect, "field 'mTvCountCollect'", TextView.class);
  }

  @Override
  public void unbind() {
    RvVoiceGroupAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder's view fields are all null, so binding data into this holder would
    // fail with NullPointerException.
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mIvMore = null;
    target.mTvName = null;
    target.mIvCountMusic = null;
    target.mTvCountMusic = null;
    target.mIvCountComment = null;
    target.mTvCountComment = null;
    target.mIvCountCollect = null;
    target.mTvCountCollect = null;
  }
}
