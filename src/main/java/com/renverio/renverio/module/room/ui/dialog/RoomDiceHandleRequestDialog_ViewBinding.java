/*
 * Binds the three buttons of RoomDiceHandleRequestDialog. Each is stored as a TextView on the
 * dialog and gets its own click listener object, built with this binding and the dialog. The raw
 * views are also kept here so unbind can remove those listeners. unbind throws if called a second
 * time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import app.room.dialog.listener.DiceHandleRequestShowClick;
import app.room.dialog.listener.DiceHandleRequestNoShowClick;
import app.room.dialog.listener.DiceHandleRequestPiClick;

public class RoomDiceHandleRequestDialog_ViewBinding implements Unbinder {
  public RoomDiceHandleRequestDialog target;

  /**
   * These hold the same views as the dialog's TextView fields and are used only to detach click
   * listeners in unbind.
   */
  public View showView;
  public View noShowView;
  public View piView;

  public RoomDiceHandleRequestDialog_ViewBinding(RoomDiceHandleRequestDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails at bind time, naming the field and handler, if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'mTvShow' and method 'onViewClicked'");
    target.mTvShow = Utils.castView(view, R.id.tv_show, "field 'mTvShow'", TextView.class);
    showView = view;
    view.setOnClickListener(new DiceHandleRequestShowClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_no_show, "field 'mTvNoShow' and method 'onViewClicked'");
    target.mTvNoShow = Utils.castView(view, R.id.tv_no_show, "field 'mTvNoShow'", TextView.class);
    noShowView = view;
    view.setOnClickListener(new DiceHandleRequestNoShowClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
    target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
    piView = view;
    view.setOnClickListener(new DiceHandleRequestPiClick(this, target));
  }

  @Override
  public void unbind() {
    RoomDiceHandleRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the null check and throws.
    this.target = null;

    target.mTvShow = null;
    target.mTvNoShow = null;
    target.mTvPi = null;

    // Removing the listeners drops the views' references to this binding and the dialog held by
    // the listener objects.
    showView.setOnClickListener(null);
    showView = null;
    noShowView.setOnClickListener(null);
    noShowView = null;
    piView.setOnClickListener(null);
    piView = null;
  }
}
