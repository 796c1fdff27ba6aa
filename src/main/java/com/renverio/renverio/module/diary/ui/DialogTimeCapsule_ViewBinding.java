/*
 * Binds DialogTimeCapsule to its view. It stores the days EditText in the dialog and puts click
 * listeners on the submit and cancel views. It keeps those two views so unbind can detach the
 * listeners and drop every reference it set.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import app.diary.listener.TimeCapsuleSubmitClickListener;
import app.diary.listener.TimeCapsuleCancelClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DialogTimeCapsule_ViewBinding implements Unbinder {
  public DialogTimeCapsule target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  public View submitView;

  public View cancelView;

  public DialogTimeCapsule_ViewBinding(DialogTimeCapsule target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_days, "field 'mEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    // Each listener is built with both this binding and the dialog.
    view.setOnClickListener(new TimeCapsuleSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new TimeCapsuleCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogTimeCapsule target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    // Removing the listeners lets go of the listener objects, which were given this binding and
    // the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
