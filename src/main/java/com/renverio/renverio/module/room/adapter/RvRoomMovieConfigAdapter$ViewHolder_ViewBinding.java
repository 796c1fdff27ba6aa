/*
 * Binds the single text view of a movie-config tag row into its ViewHolder, failing if the view is
 * missing or not a TextView. unbind() clears the field and the binding, and throws if called
 * twice.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomMovieConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomMovieConfigAdapter.ViewHolder target;

  public RvRoomMovieConfigAdapter$ViewHolder_ViewBinding(RvRoomMovieConfigAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomMovieConfigAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
