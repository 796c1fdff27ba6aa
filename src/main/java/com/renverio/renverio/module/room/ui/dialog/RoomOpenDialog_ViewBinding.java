/*
 * Binds the room-opening dialog's title field and type list into the dialog's fields. It attaches
 * a click listener to the OK button without storing that button in the dialog. It also works out
 * the 10dp spacing in pixels. unbind clears the two view fields and the listener and leaves mDp10
 * as it is.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.RoomOpenClickListener;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomOpenDialog_ViewBinding implements Unbinder {
  public RoomOpenDialog target;

  public View okView;

  public RoomOpenDialog_ViewBinding(final RoomOpenDialog target, View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    // Only a click handler is bound for OK, and the dialog keeps no field for that view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new RoomOpenClickListener(this, target));
    Context context = source.getContext();
    // getDimensionPixelSize rounds to whole pixels, and the result is used as the list item
    // spacing in initViews.
    target.mDp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  public void unbind() {
    RoomOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.mEtTitle = null;
    target.mRvItems = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
