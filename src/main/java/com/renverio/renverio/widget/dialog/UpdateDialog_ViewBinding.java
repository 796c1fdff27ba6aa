/*
 * Wires the update dialog's four views into UpdateDialog and attaches click listeners for the
 * update button and the close icon. Those listeners route to the dialog's click handling. The two
 * clickable views are kept in fields so unbind can detach their listeners, after which all view
 * references are nulled. Calling unbind twice throws IllegalStateException.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.UpdateDialogUpdateClickListener;
import app.ui.dialog.handlers.UpdateDialogCloseClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  public UpdateDialog target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View btnUpdateView;

  public View ivCloseView;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // One lookup serves both the field and the listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClicked'");
    target.mBtnUpdate = Utils.castView(view, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
    btnUpdateView = view;
    // The listener is given both this binding and the dialog.
    view.setOnClickListener(new UpdateDialogUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new UpdateDialogCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mProgress = null;
    target.mBtnUpdate = null;
    target.mIvClose = null;

    // Listeners are removed before the references are dropped, so clicks can no longer reach the
    // unbound dialog.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
