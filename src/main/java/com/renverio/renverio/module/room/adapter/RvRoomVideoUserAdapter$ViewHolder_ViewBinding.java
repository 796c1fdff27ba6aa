/*
 * Connects the avatar field of a video user row to the VipHeadView with the avatar id. unbind
 * clears it and throws IllegalStateException if called again.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomVideoUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVideoUserAdapter.ViewHolder holder;

  public RvRoomVideoUserAdapter$ViewHolder_ViewBinding(RvRoomVideoUserAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    holder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
  }

  @Override
  public void unbind() {
    RvRoomVideoUserAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mIvAvatar = null;
  }
}
