/*
 * Looks up the dialog's three hand-success views by id when constructed and clears them on unbind,
 * which may run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomMiaiHandSuccessView;

public class RoomMiaiHandSuccessDialog_ViewBinding implements Unbinder {
  public RoomMiaiHandSuccessDialog target;

  public RoomMiaiHandSuccessDialog_ViewBinding(RoomMiaiHandSuccessDialog target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing from source or the view there is not a
    // RoomMiaiHandSuccessView.
    target.mViewHandSuccess1 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_1, "field 'mViewHandSuccess1'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess2 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_2, "field 'mViewHandSuccess2'", RoomMiaiHandSuccessView.class);
    target.mViewHandSuccess3 = Utils.findRequiredViewAsType(source, R.id.view_hand_success_3, "field 'mViewHandSuccess3'", RoomMiaiHandSuccessView.class);
  }

  @Override
  public void unbind() {
    RoomMiaiHandSuccessDialog target = this.target;
    // target doubles as the already-unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHandSuccess1 = null;
    target.mViewHandSuccess2 = null;
    target.mViewHandSuccess3 = null;
  }
}
