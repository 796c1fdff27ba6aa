/*
 * Connects DrawPaintSizePopWindow's list and clear-text fields to views in a given root view, and
 * sets a click listener on the clear text. It keeps that view so unbind can remove the listener
 * and drop every reference.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import app.game.draw.DrawPaintSizeClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DrawPaintSizePopWindow_ViewBinding implements Unbinder {
  public DrawPaintSizePopWindow target;

  /**
   * Holds the clear view after target is cleared, so unbind can still remove its click listener.
   */
  public View clearView;

  public DrawPaintSizePopWindow_ViewBinding(DrawPaintSizePopWindow target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mTvClear field and the click handler, so the view is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    clearView = view;
    // The click listener gets both this binding and the popup.
    view.setOnClickListener(new DrawPaintSizeClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrawPaintSizePopWindow target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvClear = null;

    // Removing the listener here drops its reference to the popup, so no clicks reach it after
    // unbind.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
