/*
 * Wires the views of one song-selection row into the holder's fields and releases them again. The
 * constructor looks each view up by id in the row layout and casts it, and unbind nulls the same
 * four fields.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMusicSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMusicSelectAdapter.ViewHolder target;

    public RvMusicSelectAdapter$ViewHolder_ViewBinding(RvMusicSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, so the layout and the holder fields must change together.
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
        target.mCbMusic = Utils.findRequiredViewAsType(source, R.id.cb_music, "field 'mCbMusic'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RvMusicSelectAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPlayState = null;
        target.mTvName = null;
        target.mTvSinger = null;
        target.mCbMusic = null;
    }
}
