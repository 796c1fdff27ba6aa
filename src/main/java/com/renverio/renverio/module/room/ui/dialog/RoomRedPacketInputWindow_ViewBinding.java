/*
 * Binds a RoomRedPacketInputWindow to its code text and input field inside the given root view. It
 * also attaches click listeners to the code area and the send image, and keeps those two views so
 * unbind can detach them. unbind may run only once; it nulls the window's two fields and clears
 * both listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.RedPacketInputWindowClickListener;
import app.room.dialog.listener.RedPacketSendClickHandler;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomRedPacketInputWindow_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so null means the bindings are already cleared.
   */
  public RoomRedPacketInputWindow target;

  public View viewCode;

  public View viewSend;

  public RoomRedPacketInputWindow_ViewBinding(final RoomRedPacketInputWindow target, View source) {
    this.target = target;

    View view;
    target.mTvRedPackerCode = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_code, "field 'mTvRedPackerCode'", TextView.class);
    target.mEtRedPacketInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_red_packet_input, "field 'mEtRedPacketInput'", EditText.class);
    // The code area is only a click target, so it is held in viewCode and never stored on the
    // window.
    view = Utils.findRequiredView(source, R.id.layout_red_packet_code, "method 'onViewClicked'");
    viewCode = view;
    view.setOnClickListener(new RedPacketInputWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_bottom_red_packet_ok, "method 'onSendClicked'");
    viewSend = view;
    view.setOnClickListener(new RedPacketSendClickHandler(this, target));
  }

  @Override
  public void unbind() {
    RoomRedPacketInputWindow target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRedPackerCode = null;
    target.mEtRedPacketInput = null;

    // Listeners go through viewCode and viewSend because the window keeps no field for either
    // view.
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
