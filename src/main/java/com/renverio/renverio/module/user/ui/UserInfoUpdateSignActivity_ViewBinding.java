/*
 * Wires the signature screen's views. It resolves the text field into target.mEditText and
 * attaches a SignClickListener to the clear button. It keeps that button so unbind can detach the
 * listener, and unbind may run only once.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.SignClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoUpdateSignActivity_ViewBinding implements Unbinder {

  public UserInfoUpdateSignActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  public View view7f08012d;

  public UserInfoUpdateSignActivity_ViewBinding(final UserInfoUpdateSignActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f08012d = view;
    view.setOnClickListener(new SignClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoUpdateSignActivity target = this.target;
    // A null target means the bindings were already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view7f08012d.setOnClickListener(null);
    view7f08012d = null;
  }
}
