/*
 * Binds the tag row holder's one text field to the tv_item view and clears it on unbind; the
 * target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvVoiceTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvVoiceTagAdapter.ViewHolder target;

    public RvVoiceTagAdapter$ViewHolder_ViewBinding(RvVoiceTagAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        // Throws if the row has no tv_item or if that view is not a TextView.
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceTagAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvItem = null;
    }
}
