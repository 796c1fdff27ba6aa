/*
 * Binder that looks up the length label and the play icon inside the inflated source view and
 * assigns them to the target's fields. The lookup fails if either id is missing or has the wrong
 * type. unbind clears both fields and may run only once, because the target reference is nulled
 * first and a second call throws.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AudioPlayCommentView_ViewBinding implements Unbinder {
    public AudioPlayCommentView target;

    public AudioPlayCommentView_ViewBinding(AudioPlayCommentView target, View source) {
        this.target = target;

        target.mTvViewAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_view_audio_length, "field 'mTvViewAudioLength'", TextView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        AudioPlayCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvViewAudioLength = null;
        target.mIvPlay = null;
    }
}
