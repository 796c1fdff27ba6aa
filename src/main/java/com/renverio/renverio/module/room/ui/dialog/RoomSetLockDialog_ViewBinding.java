/*
 * Binds a RoomSetLockDialog to its title, password field, OK text and hidden checkbox inside the
 * given root view, and attaches click listeners to the OK and cancel views. Both views are kept
 * here so unbind can detach them even after the dialog's fields are nulled. unbind may run only
 * once; it drops the dialog reference, nulls the four fields and clears both listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.SetLockClickListener;
import app.room.dialog.listener.SetLockViewClickListener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomSetLockDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call is rejected.
   */
  public RoomSetLockDialog target;

  public View viewOk;

  public View viewCancel;

  public RoomSetLockDialog_ViewBinding(final RoomSetLockDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // tv_ok is both a stored field and a click target, so it is looked up once and then cast,
    // instead of being looked up a second time.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new SetLockClickListener(this, target));
    target.mCbHidden = Utils.findRequiredViewAsType(source, R.id.cb_hidden, "field 'mCbHidden'", CheckBox.class);
    // The cancel view is only a click target, so it is kept in viewCancel and not on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new SetLockViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomSetLockDialog target = this.target;
    // A second unbind call throws here rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPassword = null;
    target.mTvOk = null;
    target.mCbHidden = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
