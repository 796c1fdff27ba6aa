package com.renverio.renverio.module.music.adapter;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds the four row views by id, each lookup checked against the given view type.
 */
public class RvMusicMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicMenuAdapter.ViewHolder holder;

  public RvMusicMenuAdapter$ViewHolder_ViewBinding(RvMusicMenuAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvMenu = O0000Oo0_2.O0000OOo(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    holder.mTvCount = O0000Oo0_2.O0000OOo(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    holder.mTvCloud = O0000Oo0_2.O0000OOo(source, R.id.tv_cloud, "field 'mTvCloud'", TextView.class);
    holder.mTvEdit = O0000Oo0_2.O0000OOo(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMusicMenuAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvMenu = null;
    holder.mTvCount = null;
    holder.mTvCloud = null;
    holder.mTvEdit = null;
  }
}
