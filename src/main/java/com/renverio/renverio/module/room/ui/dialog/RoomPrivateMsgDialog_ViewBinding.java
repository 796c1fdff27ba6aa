/*
 * Wires click listeners onto the private-message dialog's close icon and OK button without storing
 * any views in the dialog. unbind detaches both listeners, and it throws if bindings were already
 * cleared.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.PrivateMsgClickListener;
import app.room.dialog.listener.PrivateMsgViewClickListener;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomPrivateMsgDialog_ViewBinding implements Unbinder {
  public RoomPrivateMsgDialog target;

  public View closeView;

  public View okView;

  public RoomPrivateMsgDialog_ViewBinding(final RoomPrivateMsgDialog target, View source) {
    this.target = target;

    View view;
    // The description only names the click method because no view field is assigned here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new PrivateMsgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    // OK gets its own listener object, separate from the close icon's.
    view.setOnClickListener(new PrivateMsgViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The dialog has no bound fields to clear, so unbind only resets target and the two listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
