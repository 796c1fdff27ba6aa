/*
 * Attaches click listeners to the five share buttons of a ShareDialog without storing any view in
 * the dialog itself; the views are kept here only so unbind can detach them, once.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.ShareDialogClickListener;
import app.ui.dialog.handlers.ShareDialogClickListener2;
import app.ui.dialog.handlers.ShareDialogClickListener3;
import app.ui.dialog.handlers.ShareDialogClickListener4;
import app.ui.dialog.handlers.ShareDialogClickListener5;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View viewTvWx;

  public View viewTvWxFriend;

  public View viewTvQq;

  public View viewTvSj;

  public View viewTvCopy;

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    // The numbered listener classes do not follow view order: tv_wx gets ShareDialogClickListener2
    // and tv_wx_friend gets the unnumbered one.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
    viewTvWx = view;
    view.setOnClickListener(new ShareDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wx_friend, "method 'onViewClicked'");
    viewTvWxFriend = view;
    view.setOnClickListener(new ShareDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    viewTvQq = view;
    view.setOnClickListener(new ShareDialogClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sj, "method 'onViewClicked'");
    viewTvSj = view;
    view.setOnClickListener(new ShareDialogClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new ShareDialogClickListener5(this, target));
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, there are no dialog fields to clear, so target is nulled
    // directly; any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view was assigned in the constructor, so its listener is detached and then the
    // reference dropped.
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvWxFriend.setOnClickListener(null);
    viewTvWxFriend = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvSj.setOnClickListener(null);
    viewTvSj = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
  }
}
