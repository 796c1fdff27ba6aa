/*
 * Attaches RoomVideoFetchAppDialog's grid view by id and clears it on unbind. unbind throws
 * IllegalStateException when called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomVideoFetchAppDialog_ViewBinding implements Unbinder {
  public RoomVideoFetchAppDialog target;

  public RoomVideoFetchAppDialog_ViewBinding(RoomVideoFetchAppDialog target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomVideoFetchAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
