/*
 * Binds the two circle views of a paint-color row into the holder, and nulls them again on unbind.
 * Each view is looked up by its id and must exist with the CircleView type. After unbind, a second
 * call throws instead of clearing again.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleView;

public class RvDrawPaintColorAdapter$ViewHolder_ViewBinding
implements Unbinder {
    public RvDrawPaintColorAdapter.ViewHolder target;

    public RvDrawPaintColorAdapter$ViewHolder_ViewBinding(RvDrawPaintColorAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mViewPaint = Utils.findRequiredViewAsType(view, R.id.view_paint, "field 'mViewPaint'", CircleView.class);
        viewHolder.mViewSelect = Utils.findRequiredViewAsType(view, R.id.view_select, "field 'mViewSelect'", CircleView.class);
    }

    @Override
    public void unbind() {
        RvDrawPaintColorAdapter.ViewHolder viewHolder = this.target;
        // A null target means the fields are already cleared, so a repeated unbind fails here.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mViewPaint = null;
            viewHolder.mViewSelect = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
