/*
 * Binds the explorer holder's name text view from its item view and clears it on unbind, and a
 * second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMusicExplorerAdapter$ExplorerHolder_ViewBinding implements Unbinder {

    public RvMusicExplorerAdapter.ExplorerHolder target;

    public RvMusicExplorerAdapter$ExplorerHolder_ViewBinding(RvMusicExplorerAdapter.ExplorerHolder target, View source) {
        this.target = target;

        // ButterKnife's Utils throws if tv_name is missing under source or is not a TextView, so a
        // wrong layout fails here at bind time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMusicExplorerAdapter.ExplorerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
