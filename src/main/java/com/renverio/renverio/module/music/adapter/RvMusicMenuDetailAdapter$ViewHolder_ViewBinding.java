/*
 * Binds the five views of a song row in a group's detail list into the holder's fields: play state
 * icon, name, singer, select checkbox and cloud icon. It sets them back to null on unbind. A
 * missing or wrongly typed view makes construction throw, with the field named in the message.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMusicMenuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicMenuDetailAdapter.ViewHolder holder;

  public RvMusicMenuDetailAdapter$ViewHolder_ViewBinding(RvMusicMenuDetailAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    holder.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    holder.mIvCloud = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'mIvCloud'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvMusicMenuDetailAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, since the first call drops the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvPlayState = null;
    holder.mTvName = null;
    holder.mTvSinger = null;
    holder.mCbSelect = null;
    holder.mIvCloud = null;
  }
}
