/*
 * Binds the lyric TextView onto MusicLrcActivity.mTvLrc by id, throwing if it is missing or not a
 * TextView, and clears the field on unbind; unbinding twice throws.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MusicLrcActivity_ViewBinding implements Unbinder {
    public MusicLrcActivity target;

    public MusicLrcActivity_ViewBinding(MusicLrcActivity target, View source) {
        this.target = target;
        target.mTvLrc = Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'mTvLrc'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicLrcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLrc = null;
    }
}
