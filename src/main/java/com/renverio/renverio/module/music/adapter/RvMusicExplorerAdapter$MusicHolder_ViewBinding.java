/*
 * Extends the explorer holder binding: the super constructor binds tvName, then this class binds
 * the music row's checkbox. Its own target field shadows the parent's, so both fields hold the
 * same holder.
 */
package com.renverio.renverio.module.music.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;

import com.renverio.cpdd.R;

public class RvMusicExplorerAdapter$MusicHolder_ViewBinding extends RvMusicExplorerAdapter$ExplorerHolder_ViewBinding {

    public RvMusicExplorerAdapter.MusicHolder target;

    public RvMusicExplorerAdapter$MusicHolder_ViewBinding(RvMusicExplorerAdapter.MusicHolder target, View source) {
        super(target, source);
        this.target = target;

        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RvMusicExplorerAdapter.MusicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbSelect = null;

        // The parent keeps its own target copy, so calling it last nulls tvName and that copy; the
        // parent then throws on any repeated unbind.
        super.unbind();
    }
}
