/*
 * Connects DrawPaintColorPopWindow's palette list field to the recycler_view RecyclerView in a
 * given root view, and clears it on unbind.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DrawPaintColorPopWindow_ViewBinding implements Unbinder {
  public DrawPaintColorPopWindow target;

  public DrawPaintColorPopWindow_ViewBinding(DrawPaintColorPopWindow target, View source) {
    this.target = target;

    // A missing recycler_view, or a view of another type, makes binding fail here instead of
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawPaintColorPopWindow target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
