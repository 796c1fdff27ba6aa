/*
 * Binds a room gift recipient row's avatar, selection overlay and seat label into
 * RvRoomGiftMicAdapter.ViewHolder. It also converts the dp_60 dimension to pixels on the holder.
 * unbind nulls the three views, keeps the pixel value, and throws IllegalStateException if the
 * binding was already cleared.
 */
package com.renverio.renverio.widget.dialog.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleImageView;

public class RvRoomGiftMicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomGiftMicAdapter.ViewHolder target;

  public RvRoomGiftMicAdapter$ViewHolder_ViewBinding(RvRoomGiftMicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // viewShader is the tap target the adapter uses to toggle selection.
    target.viewShader = Utils.findRequiredView(source, R.id.view_shader, "field 'viewShader'");
    target.tvMicUser = Utils.findRequiredViewAsType(source, R.id.tv_mic_user, "field 'tvMicUser'", TextView.class);
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomGiftMicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.viewShader = null;
    target.tvMicUser = null;
  }
}
