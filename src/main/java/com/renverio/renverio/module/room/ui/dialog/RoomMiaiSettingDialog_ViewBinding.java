/*
 * Binds the number-entry dialog's title, edit text and two buttons into the dialog's fields. It
 * gives the cancel and OK buttons separate click listeners, each built from this binding and the
 * dialog. unbind nulls the four fields and detaches both listeners, and it throws if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.MiaiSettingClickListener;
import app.room.dialog.listener.MiaiSettingViewClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomMiaiSettingDialog_ViewBinding implements Unbinder {
  public RoomMiaiSettingDialog target;

  public View cancelView;

  public View okView;

  public RoomMiaiSettingDialog_ViewBinding(final RoomMiaiSettingDialog target, View source) {
    this.target = target;

    View view;
    // The title and edit text get no click handling; they are only looked up and assigned.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The cancel and OK buttons each get a distinct listener object rather than one shared
    // instance.
    view.setOnClickListener(new MiaiSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new MiaiSettingViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomMiaiSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above rather
    // than touch the views again.
    this.target = null;

    target.mTvTitle = null;
    target.mEtValue = null;
    target.mTvCancel = null;
    target.mTvOk = null;

    // Listeners are detached through the views stored in this binding, since the dialog's fields
    // were just nulled.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
