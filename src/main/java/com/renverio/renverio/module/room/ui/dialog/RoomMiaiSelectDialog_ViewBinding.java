/*
 * Binds the seat-selection dialog's views by looking up the seat list, the OK button and the close
 * icon in the source view and storing them in the dialog's fields. It gives each button its own
 * click listener, built from this binding and the dialog. unbind undoes this: it clears the fields
 * and the listeners, and it can run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.MiaiSelectClickListener;
import app.room.dialog.listener.RoomMiaiSelectDialogClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomMiaiSelectDialog_ViewBinding implements Unbinder {
  public RoomMiaiSelectDialog target;

  /**
   * Kept so that unbind can detach the listener after the dialog's own field has been cleared.
   */
  public View okView;

  public View closeView;

  public RoomMiaiSelectDialog_ViewBinding(final RoomMiaiSelectDialog target, View source) {
    this.target = target;

    View view;
    target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
    // findRequiredView fails when the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new RoomMiaiSelectDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new MiaiSelectClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomMiaiSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so a second unbind hits the check above
    // and throws IllegalStateException.
    this.target = null;

    target.mRvSeats = null;
    target.mBtnOk = null;
    target.mIvClose = null;

    // Listeners are removed through the stored views because the dialog's fields were already set
    // to null above.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
