/*
 * Binds the type label of a live-type row into its holder, failing if the view is missing or not a
 * TextView. unbind() nulls the field and throws if the binding was already cleared.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomOpenLiveTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOpenLiveTypeAdapter$ViewHolder target;

  public RvRoomOpenLiveTypeAdapter$ViewHolder_ViewBinding(RvRoomOpenLiveTypeAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOpenLiveTypeAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
