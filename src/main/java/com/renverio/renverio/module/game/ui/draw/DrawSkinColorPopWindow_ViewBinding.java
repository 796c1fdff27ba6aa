/*
 * Binds the pop window's recycler view from an inflated layout and clears that reference on
 * unbind; unbind must follow construction and may run only once.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DrawSkinColorPopWindow_ViewBinding implements Unbinder {
    public DrawSkinColorPopWindow target;

    public DrawSkinColorPopWindow_ViewBinding(DrawSkinColorPopWindow target, View source) {
        this.target = target;

        // Throws if the layout lacks this ID or the view is not a RecyclerView, so the field is
        // never left null after construction.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DrawSkinColorPopWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
