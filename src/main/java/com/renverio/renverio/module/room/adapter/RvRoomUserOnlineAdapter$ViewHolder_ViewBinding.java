/*
 * Binds the single time text field of the online row holder from the tv_ext_text id, and nulls it
 * on unbind, which throws if called twice.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomUserOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserOnlineAdapter.ViewHolder target;

  public RvRoomUserOnlineAdapter$ViewHolder_ViewBinding(RvRoomUserOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_ext_text, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserOnlineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
  }
}
