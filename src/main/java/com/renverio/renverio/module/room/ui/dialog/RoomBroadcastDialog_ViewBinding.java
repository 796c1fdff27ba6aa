/*
 * Wires RoomBroadcastDialog's text field and its cancel and confirm views with ButterKnife. It
 * attaches a separate click listener to each button and removes both in unbind.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomBroadcastCancelClickListener;
import app.room.dialog.listener.RoomBroadcastOkClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomBroadcastDialog_ViewBinding implements Unbinder {
  public RoomBroadcastDialog target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  public View cancelView;

  public View okView;

  public RoomBroadcastDialog_ViewBinding(RoomBroadcastDialog target, View source) {
    this.target = target;

    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new RoomBroadcastCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new RoomBroadcastOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomBroadcastDialog target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
