/*
 * Wires the nickname screen's views. It resolves the text field into target.mEditText and attaches
 * a NicknameClickListener to the clear button. It keeps a reference to that button so unbind can
 * detach the listener and drop both references.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.NicknameClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoUpdateNicknameActivity_ViewBinding implements Unbinder {

  public UserInfoUpdateNicknameActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View view7f08012d;

  public UserInfoUpdateNicknameActivity_ViewBinding(final UserInfoUpdateNicknameActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f08012d = view;
    view.setOnClickListener(new NicknameClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoUpdateNicknameActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view7f08012d.setOnClickListener(null);
    view7f08012d = null;
  }
}
