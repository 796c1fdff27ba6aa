/*
 * Binds a magic-voice list row's views into a ViewHolder and releases them again. The constructor
 * looks up the VIP badge, the image and the name by id under the given root. Each lookup fails if
 * the view is missing or has the wrong type. unbind() nulls the same three fields.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomMagicVoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomMagicVoiceAdapter.ViewHolder target;

  public RvRoomMagicVoiceAdapter$ViewHolder_ViewBinding(RvRoomMagicVoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageViewVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mImageViewVip'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomMagicVoiceAdapter.ViewHolder target = this.target;
    // unbind is one-shot: clearing target first makes a second call throw rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewVip = null;
    target.mImageView = null;
    target.mTextViewName = null;
  }
}
