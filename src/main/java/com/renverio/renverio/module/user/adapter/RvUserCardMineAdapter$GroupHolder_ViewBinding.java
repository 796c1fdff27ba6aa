/*
 * Binds the one name TextView of a group header holder using ButterKnife: the constructor fills
 * the field from the inflated row, unbind clears it, and a second unbind throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserCardMineAdapter$GroupHolder_ViewBinding implements Unbinder {
  public RvUserCardMineAdapter.GroupHolder target;

  public RvUserCardMineAdapter$GroupHolder_ViewBinding(RvUserCardMineAdapter.GroupHolder target,
      View source) {
    this.target = target;

    target.propsName = Utils.findRequiredViewAsType(source, R.id.tv_props_name, "field 'propsName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserCardMineAdapter.GroupHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propsName = null;
  }
}
