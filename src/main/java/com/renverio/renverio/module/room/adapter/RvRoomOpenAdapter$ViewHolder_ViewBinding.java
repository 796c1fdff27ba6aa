/*
 * Binds the single label of a room-type option row into its ViewHolder, failing if the view is
 * missing or not a TextView. unbind() nulls the field and refuses a second call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOpenAdapter.ViewHolder target;

  public RvRoomOpenAdapter$ViewHolder_ViewBinding(RvRoomOpenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOpenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
