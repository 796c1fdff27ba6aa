/*
 * Binds the notice popup's edit text and submit icon into the popup's fields and attaches one
 * click listener to the icon. unbind clears both fields and the listener, and it throws
 * IllegalStateException if bindings were already cleared.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.RoomNoticeClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomNoticeDialog_ViewBinding implements Unbinder {
  public RoomNoticeDialog target;

  public View submitView;

  public RoomNoticeDialog_ViewBinding(final RoomNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
    // The description names both the field and the click method, and it is used only in the error
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'mIvSubmit' and method 'onViewClicked'");
    target.mIvSubmit = Utils.castView(view, R.id.iv_submit, "field 'mIvSubmit'", ImageView.class);
    submitView = view;
    view.setOnClickListener(new RoomNoticeClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw at the check above.
    this.target = null;

    target.mEtNotice = null;
    target.mIvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
