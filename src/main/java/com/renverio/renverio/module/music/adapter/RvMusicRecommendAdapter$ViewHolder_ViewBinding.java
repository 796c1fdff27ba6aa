/*
 * Binds the six views of a recommended-song row into the holder's fields when it is constructed:
 * play icon, name, singer, download widget, duration and size. It sets them to null on unbind, so
 * the holder keeps no view after release. Each lookup throws, naming the field, when the id is
 * missing or the view has another type.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.DownloadView;

public class RvMusicRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicRecommendAdapter.ViewHolder holder;

  public RvMusicRecommendAdapter$ViewHolder_ViewBinding(RvMusicRecommendAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    holder.mDownloadView = Utils.findRequiredViewAsType(source, R.id.download_view, "field 'mDownloadView'", DownloadView.class);
    holder.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    holder.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMusicRecommendAdapter.ViewHolder holder = this.holder;
    // Calling unbind again throws, because the first call cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvPlayState = null;
    holder.mTvName = null;
    holder.mTvSinger = null;
    holder.mDownloadView = null;
    holder.mTvDuration = null;
    holder.mTvSize = null;
  }
}
