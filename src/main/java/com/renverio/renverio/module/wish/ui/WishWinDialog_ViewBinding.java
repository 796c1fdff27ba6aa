/*
 * Binds the dialog's avatar, description, gift text and gift image by id. It also attaches a
 * WishWinDialogClick listener, built with this binding and the dialog, to the close view. unbind
 * clears the four fields, detaches that listener and drops the close view, and it throws if called
 * twice.
 */
package com.renverio.renverio.module.wish.ui;

import app.wish.ui.WishWinDialogClick;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishWinDialog_ViewBinding implements Unbinder {
  public WishWinDialog target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  public View closeView;

  public WishWinDialog_ViewBinding(final WishWinDialog target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", YTTextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", YTImageView.class);
    // Looked up without a type check; the text names the bound method in the error thrown when the
    // id is missing.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new WishWinDialogClick(this, target));
  }

  @Override
  public void unbind() {
    WishWinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvDes = null;
    target.mTvGift = null;
    target.mIvGift = null;

    // Removing the listener before dropping the reference stops later clicks from reaching the
    // cleared dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
