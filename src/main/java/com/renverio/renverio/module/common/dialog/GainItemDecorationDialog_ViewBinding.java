/*
 * Wires a reward item detail dialog to its layout with ButterKnife. The constructor finds four
 * views by id, stores them in the dialog's fields and puts a click listener on the OK text; unbind
 * undoes all of this. unbind may run only once, because it nulls target first and throws on a
 * second call.
 */
package com.renverio.renverio.module.common.dialog;

import butterknife.internal.Utils;

import app.ui.gain.dialog.reward.binding.GainItemDecorationDialogClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GainItemDecorationDialog_ViewBinding implements Unbinder {
  public GainItemDecorationDialog target;

  public View okView;

  public GainItemDecorationDialog_ViewBinding(GainItemDecorationDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The OK view is also kept in okView so unbind can still reach it to remove its listener after
    // the dialog's own field is cleared.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new GainItemDecorationDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    GainItemDecorationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIcon = null;
    target.mTvDesc = null;
    target.mTvOk = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
