/*
 * Binds VoiceListHeader's play icon and label by id, throwing if either is absent or of the wrong
 * type; unbind nulls both and throws on a second call.
 */
package com.renverio.renverio.module.voice.ui.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class VoiceListHeader_ViewBinding implements Unbinder {
    public VoiceListHeader target;

    public VoiceListHeader_ViewBinding(VoiceListHeader target, View source) {
        this.target = target;

        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'mTvPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        VoiceListHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above.
        this.target = null;

        target.mIvPlay = null;
        target.mTvPlay = null;
    }
}
