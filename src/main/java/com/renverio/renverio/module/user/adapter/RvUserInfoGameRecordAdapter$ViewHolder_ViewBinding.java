/*
 * Binds a game record row's win icon, game icon, time text and user layout from the inflated row
 * into the holder by id. Each lookup fails if the id is missing or the view has another type.
 * unbind clears all four fields and may be called only once, since a second call finds target null
 * and throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserInfoGameRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameRecordAdapter.ViewHolder target;

  public RvUserInfoGameRecordAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWin = null;
    target.mIvGame = null;
    target.mTvTime = null;
    target.mLayoutUser = null;
  }
}
