/*
 * Binds LoadingDialog's message TextView from the inflated view with ButterKnife and clears it on
 * unbind.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  public LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with id tv_msg_text.
    target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsgText = null;
  }
}
