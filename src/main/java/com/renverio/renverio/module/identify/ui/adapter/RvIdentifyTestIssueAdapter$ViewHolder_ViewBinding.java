/*
 * Connects the option text view of an answer row to RvIdentifyTestIssueAdapter.ViewHolder and
 * clears it again on unbind.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvIdentifyTestIssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyTestIssueAdapter.ViewHolder target;

  public RvIdentifyTestIssueAdapter$ViewHolder_ViewBinding(
      RvIdentifyTestIssueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'mTvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyTestIssueAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOption = null;
  }
}
