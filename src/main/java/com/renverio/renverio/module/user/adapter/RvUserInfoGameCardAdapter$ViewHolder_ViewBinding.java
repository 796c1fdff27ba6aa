/*
 * Finds the game card view in an inflated game card row and stores it in the holder, failing if
 * the id is absent or has another type. unbind clears the field and throws if called a second
 * time.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

public class RvUserInfoGameCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameCardAdapter.ViewHolder target;

  public RvUserInfoGameCardAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.game_card, "field 'mCardView'", UserInfoGameCardView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
  }
}
