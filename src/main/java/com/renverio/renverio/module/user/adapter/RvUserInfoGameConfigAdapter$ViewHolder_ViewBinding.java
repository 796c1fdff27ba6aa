/*
 * Looks up the single text view of a game option row by id and stores it in the holder. unbind
 * releases it and throws once the binding has already been cleared.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserInfoGameConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameConfigAdapter.ViewHolder target;

  public RvUserInfoGameConfigAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameConfigAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameConfigAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
