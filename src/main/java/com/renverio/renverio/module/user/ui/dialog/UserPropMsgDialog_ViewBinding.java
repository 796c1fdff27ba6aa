/*
 * Binds the title, the input and three clickable views of a UserPropMsgDialog to its fields, and
 * removes them again in unbind. Each clickable view is cast to its field's type, stored here, and
 * given a separate UserPropMsgClickListener created with this binding and the dialog.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.UserPropMsgClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserPropMsgDialog_ViewBinding implements Unbinder {
  public UserPropMsgDialog target;

  public View cancelView;
  public View deleteView;
  public View closeView;

  /**
   * Ids are resolved in the order shown; a missing id or a wrong view type makes Utils throw, and
   * the fields set before that point stay assigned.
   */
  public UserPropMsgDialog_ViewBinding(UserPropMsgDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new UserPropMsgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new UserPropMsgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new UserPropMsgClickListener(this, target));
  }

  /**
   * Clears the dialog fields first, then removes the three listeners; calling it a second time
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    UserPropMsgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mIvClose = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
