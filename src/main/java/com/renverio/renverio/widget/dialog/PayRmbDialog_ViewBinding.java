/*
 * Binds PayRmbDialog's amount TextView and attaches click listeners to the close icon and the two
 * payment rows with ButterKnife. All three clickable views are kept in fields of this binding so
 * unbind can detach their listeners and release them.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.PayRmbDialogClickListener;
import app.ui.dialog.handlers.PayRmbDialogClickListenerB;
import app.ui.dialog.handlers.PayRmbDialogClickListenerC;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PayRmbDialog_ViewBinding implements Unbinder {
  public PayRmbDialog target;

  public View closeView;

  public View wxPayView;

  public View aliPayView;

  public PayRmbDialog_ViewBinding(PayRmbDialog target, View source) {
    this.target = target;

    View view;
    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    // The close icon is found only to attach a listener; the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new PayRmbDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_pay_wx, "method 'onViewClicked'");
    wxPayView = view;
    // Each payment row gets its own listener class, and each listener receives both this binding
    // and the dialog.
    view.setOnClickListener(new PayRmbDialogClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.layout_pay_ali, "method 'onViewClicked'");
    aliPayView = view;
    view.setOnClickListener(new PayRmbDialogClickListenerC(this, target));
  }

  @Override
  public void unbind() {
    PayRmbDialog target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRmb = null;

    // Listeners are removed only after target has been nulled; each view field is cleared right
    // after its listener is detached.
    closeView.setOnClickListener(null);
    closeView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
