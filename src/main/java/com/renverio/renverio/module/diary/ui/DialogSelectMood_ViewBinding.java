/*
 * Connects DialogSelectMood to its inflated view by finding the recycler view by id and storing it
 * in the dialog's field, then clears that field again on unbind.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DialogSelectMood_ViewBinding implements Unbinder {
  public DialogSelectMood target;

  public DialogSelectMood_ViewBinding(DialogSelectMood target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogSelectMood target = this.target;
    // Unbind may run only once. target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
