/*
 * Binds the four text views of a music-group row into the holder's fields on construction and sets
 * them back to null on unbind, so the holder keeps no view references after release. Each lookup
 * throws, naming the field, if the id is absent or the view has another type.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMusicMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicMenuAdapter.ViewHolder holder;

  public RvMusicMenuAdapter$ViewHolder_ViewBinding(RvMusicMenuAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    holder.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    holder.mTvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'mTvCloud'", TextView.class);
    holder.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMusicMenuAdapter.ViewHolder holder = this.holder;
    // A second unbind call throws, because the first call drops the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvMenu = null;
    holder.mTvCount = null;
    holder.mTvCloud = null;
    holder.mTvEdit = null;
  }
}
