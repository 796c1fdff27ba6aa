/*
 * Connects the voice effect row's image and name fields to views found by id, failing at bind time
 * if either is missing or has the wrong type. unbind nulls both fields and throws on a second
 * call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomVoiceEffectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVoiceEffectAdapter.ViewHolder holder;

  public RvRoomVoiceEffectAdapter$ViewHolder_ViewBinding(RvRoomVoiceEffectAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    holder.mImageView = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mImageView'", ImageView.class);
    holder.mTextViewName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTextViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomVoiceEffectAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mImageView = null;
    holder.mTextViewName = null;
  }
}
