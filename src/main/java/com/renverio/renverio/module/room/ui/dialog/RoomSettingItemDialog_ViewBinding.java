/*
 * Wires RoomSettingItemDialog to its layout: the constructor finds the required RecyclerView in
 * the root view and copies three dimension resources into the dialog as pixel sizes, and unbind
 * clears the view reference.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomSettingItemDialog_ViewBinding implements Unbinder {
  public RoomSettingItemDialog target;

  public RoomSettingItemDialog_ViewBinding(RoomSettingItemDialog target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.mDp63 = res.getDimensionPixelSize(R.dimen.dp_63);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mDp34 = res.getDimensionPixelSize(R.dimen.dp_34);
  }

  @Override
  public void unbind() {
    RoomSettingItemDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the dimension ints stay on the dialog.
    target.mRvItems = null;
  }
}
