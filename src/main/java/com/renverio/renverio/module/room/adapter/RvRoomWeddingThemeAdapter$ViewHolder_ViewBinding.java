/*
 * Connects the wedding theme row's preview image and background frame to views found by id,
 * throwing if either is absent. unbind clears both fields and this.holder and fails if called
 * twice.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatioFrameLayout;

public class RvRoomWeddingThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomWeddingThemeAdapter.ViewHolder holder;

  public RvRoomWeddingThemeAdapter$ViewHolder_ViewBinding(
      RvRoomWeddingThemeAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    holder.mIvTheme = Utils.findRequiredViewAsType(view, R.id.iv_theme, "field 'mIvTheme'", ImageView.class);
    holder.mLayoutBg = Utils.findRequiredViewAsType(view, R.id.layout_bg, "field 'mLayoutBg'", RatioFrameLayout.class);
  }

  @Override
  public void unbind() {
    RvRoomWeddingThemeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mIvTheme = null;
    holder.mLayoutBg = null;
  }
}
