/*
 * Connects the video app row's icon and name fields to views found by id, throwing if either is
 * missing. unbind nulls both and this.holder, so calling it a second time throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomVideoAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVideoAppAdapter.ViewHolder holder;

  public RvRoomVideoAppAdapter$ViewHolder_ViewBinding(RvRoomVideoAppAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    holder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomVideoAppAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mIvIcon = null;
    holder.mTvName = null;
  }
}
