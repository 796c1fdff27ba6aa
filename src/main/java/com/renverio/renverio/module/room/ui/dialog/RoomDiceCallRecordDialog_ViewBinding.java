/*
 * Binds the record dialog's RecyclerView and reads the dp_300 and dp_360 pixel sizes into the
 * dialog, which uses them as its window width and height. unbind nulls only the view field, leaves
 * the two sizes as they are, and throws if called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDiceCallRecordDialog_ViewBinding implements Unbinder {
  public RoomDiceCallRecordDialog target;

  public RoomDiceCallRecordDialog_ViewBinding(RoomDiceCallRecordDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dice_record, "field 'mRecyclerView'", RecyclerView.class);
    Resources res = source.getContext().getResources();
    target.mDp300 = res.getDimensionPixelSize(R.dimen.dp_300);
    target.mDp360 = res.getDimensionPixelSize(R.dimen.dp_360);
  }

  @Override
  public void unbind() {
    RoomDiceCallRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

  }
}
