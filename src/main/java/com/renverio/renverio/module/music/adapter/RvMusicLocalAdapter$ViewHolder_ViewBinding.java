/*
 * Binds the local music row's play icon, name, singer, download view and selection mark from the
 * item view, and clears them on unbind. A second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.DownloadView;

public class RvMusicLocalAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RvMusicLocalAdapter.ViewHolder target;

    public RvMusicLocalAdapter$ViewHolder_ViewBinding(RvMusicLocalAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view has another type, so a
        // layout lacking any of these five views fails at bind time.
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
        target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.download_view, "field 'mDownloadView'", DownloadView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvMusicLocalAdapter.ViewHolder target = this.target;
        // target is nulled before the fields are cleared, so the holder is released even though
        // its fields still point at views until the next lines run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPlayState = null;
        target.mTvName = null;
        target.mTvSinger = null;
        target.mDownloadView = null;
        target.mIvSelect = null;
    }
}
