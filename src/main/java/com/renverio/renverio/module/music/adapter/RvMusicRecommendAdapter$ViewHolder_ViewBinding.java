package com.renverio.renverio.module.music.adapter;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.DownloadView;

/**
 * Binds six row views by id. itemView comes from the holder constructor and is left untouched
 * here.
 */
public class RvMusicRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicRecommendAdapter.ViewHolder holder;

  public RvMusicRecommendAdapter$ViewHolder_ViewBinding(RvMusicRecommendAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mIvPlayState = O0000Oo0_2.O0000OOo(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    holder.mTvName = O0000Oo0_2.O0000OOo(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvSinger = O0000Oo0_2.O0000OOo(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    holder.mDownloadView = O0000Oo0_2.O0000OOo(source, R.id.download_view, "field 'mDownloadView'", DownloadView.class);
    holder.mTvDuration = O0000Oo0_2.O0000OOo(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    holder.mTvSize = O0000Oo0_2.O0000OOo(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMusicRecommendAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one clears the holder reference.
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
