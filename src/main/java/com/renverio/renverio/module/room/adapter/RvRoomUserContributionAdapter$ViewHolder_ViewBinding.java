/*
 * Binds the single contribution text field of the contribution row holder, taken from the
 * tv_ext_text id, and nulls it on unbind; a layout without that id fails at construction.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomUserContributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomUserContributionAdapter.ViewHolder target;

  public RvRoomUserContributionAdapter$ViewHolder_ViewBinding(
      RvRoomUserContributionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvContributionValue = Utils.findRequiredViewAsType(source, R.id.tv_ext_text, "field 'mTvContributionValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomUserContributionAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContributionValue = null;
  }
}
