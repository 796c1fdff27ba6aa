/*
 * Binds `RoomLiveActivity` fields from a source view. The pager is a required view, so a missing
 * id throws. It also reads the navigation bar colour and a 60dp dimension in pixels. `unbind`
 * clears only the pager reference.
 */
package com.renverio.renverio.module.room.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RoomViewPager;

public class RoomLiveActivity_ViewBinding implements Unbinder {
  public RoomLiveActivity target;

  public RoomLiveActivity_ViewBinding(RoomLiveActivity target, View source) {
    this.target = target;

    target.mVpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field \'mVpLive\'", RoomViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNavigationBarColor = ColorUtils.getColor(context, R.color.color_0b);
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RoomLiveActivity target = this.target;
    // Only one unbind is allowed: a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpLive = null;
  }
}
