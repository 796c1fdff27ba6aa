/*
 * Connects the views of a UserPropAvatarDialog to its fields, attaches click listeners, and undoes
 * both in unbind. The constructor looks up each view by id in the source view and casts it to the
 * field's declared type. It also stores the four clickable views here, because unbind needs them
 * to detach their listeners after the dialog's own fields are cleared. Each clickable view gets
 * its own listener class, built with this binding and the dialog. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.AvatarPropSelectPhotoClickListener;
import app.user.dialog.listener.AvatarPropDeleteClickListener;
import app.user.dialog.listener.AvatarPropCancelClickListener;
import app.user.dialog.listener.AvatarPropCloseClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserPropAvatarDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind sets it to null, which is how a second unbind is detected.
   */
  public UserPropAvatarDialog target;

  public View selectPhotoView;
  public View cancelView;
  public View deleteView;
  public View closeView;

  public UserPropAvatarDialog_ViewBinding(UserPropAvatarDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the source view, so a layout without any
    // of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
    target.mIvSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
    selectPhotoView = view;
    view.setOnClickListener(new AvatarPropSelectPhotoClickListener(this, target));
    view =  Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new AvatarPropCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new AvatarPropDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new AvatarPropCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserPropAvatarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvSelectPhoto = null;
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mIvClose = null;

    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
