/*
 * Binds the two views of a SeekAudioLayout: the constructor looks up the duration label and the
 * trumpet view in sourceView by id and assigns them to the layout's fields, and unbind clears them
 * again.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SeekAudioLayout_ViewBinding implements Unbinder {
    public SeekAudioLayout currentFragment;

    public SeekAudioLayout_ViewBinding(SeekAudioLayout currentFragment, View sourceView) {
        this.currentFragment = currentFragment;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has the wrong type.
        currentFragment.mTvViewAudioLength = Utils.findRequiredViewAsType(sourceView, R.id.tv_view_audio_length, "field 'mTvViewAudioLength'", TextView.class);
        currentFragment.mTrumpetView = Utils.findRequiredViewAsType(sourceView, R.id.trumpet_view, "field 'mTrumpetView'", TrumpetView.class);
    }

    @Override
    public void unbind() {
        SeekAudioLayout currentFragment = this.currentFragment;
        // A second unbind throws, because the first one already set the reference to null.
        if (currentFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.currentFragment = null;

        currentFragment.mTvViewAudioLength = null;
        currentFragment.mTrumpetView = null;
    }
}
