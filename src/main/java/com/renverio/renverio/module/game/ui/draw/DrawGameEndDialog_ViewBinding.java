/*
 * Connects DrawGameEndDialog's user list field to the rv_users RecyclerView in a given root view,
 * and clears it again on unbind.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DrawGameEndDialog_ViewBinding implements Unbinder {
  public DrawGameEndDialog target;

  public DrawGameEndDialog_ViewBinding(DrawGameEndDialog target, View source) {
    this.target = target;

    // The view is required: if rv_users is missing or is not a RecyclerView, binding fails here.
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawGameEndDialog target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUsers = null;
  }
}
