/*
 * Binds the exit dialog's views and attaches a click listener to seven of them, each built from
 * this binding and the dialog. The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners. The float and close views are stored only here, not on the
 * dialog. Unbind nulls the dialog's fields, clears each stored listener, and throws if called
 * twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.ExitDialogClick;
import app.room.dialog.listener.RoomExitDialogViewClickListener;
import app.room.dialog.listener.RoomExitDialogClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomExitDialog_ViewBinding implements Unbinder {
  public RoomExitDialog target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener.
   */
  public View shareView;
  public View muteView;
  public View forceExitView;
  public View qualityView;
  public View rankView;
  public View floatView;
  public View closeView;

  public RoomExitDialog_ViewBinding(RoomExitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'mLayoutShare' and method 'onViewClicked'");
    target.mLayoutShare = Utils.castView(view, R.id.layout_share, "field 'mLayoutShare'", LinearLayout.class);
    shareView = view;
    // The share row alone uses ExitDialogClick; five other views use RoomExitDialogClickListener,
    // and the float view uses its own listener type.
    view.setOnClickListener(new ExitDialogClick(this,target));
    view = Utils.findRequiredView(source, R.id.layout_mute, "field 'mLayoutMute' and method 'onViewClicked'");
    target.mLayoutMute = Utils.castView(view, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
    muteView = view;
    view.setOnClickListener(new RoomExitDialogClickListener(this,target));
    // The mute icon is bound as a field only; it gets no listener.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_force_exit, "field 'mTvForceExit' and method 'onViewClicked'");
    target.mTvForceExit = Utils.castView(view, R.id.tv_force_exit, "field 'mTvForceExit'", TextView.class);
    forceExitView = view;
    view.setOnClickListener(new RoomExitDialogClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_quality_setting, "field 'mTvQualitySetting' and method 'onViewClicked'");
    target.mTvQualitySetting = Utils.castView(view, R.id.tv_quality_setting, "field 'mTvQualitySetting'", TextView.class);
    qualityView = view;
    view.setOnClickListener(new RoomExitDialogClickListener(this,target));
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
    target.mLayoutRankOne = Utils.findRequiredViewAsType(source, R.id.layout_rank_one, "field 'mLayoutRankOne'", FrameLayout.class);
    target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
    target.mLayoutRankTwo = Utils.findRequiredViewAsType(source, R.id.layout_rank_two, "field 'mLayoutRankTwo'", FrameLayout.class);
    target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
    target.mLayoutRankThree = Utils.findRequiredViewAsType(source, R.id.layout_rank_three, "field 'mLayoutRankThree'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_rank, "field 'mLayoutRank' and method 'onViewClicked'");
    target.mLayoutRank = Utils.castView(view, R.id.layout_rank, "field 'mLayoutRank'", LinearLayout.class);
    rankView = view;
    view.setOnClickListener(new RoomExitDialogClickListener(this,target));
    // The float row has no dialog field, so the plain findRequiredView result is kept here without
    // a cast.
    view = Utils.findRequiredView(source, R.id.layout_float, "method 'onViewClicked'");
    floatView = view;
    view.setOnClickListener(new RoomExitDialogViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new RoomExitDialogClickListener(this,target));
  }

  @Override
  public void unbind() {
    RoomExitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.mLayoutShare = null;
    target.mLayoutMute = null;
    target.mImageView = null;
    target.mTvForceExit = null;
    target.mTvQualitySetting = null;
    target.mIvRankOne = null;
    target.mLayoutRankOne = null;
    target.mIvRankTwo = null;
    target.mLayoutRankTwo = null;
    target.mIvRankThree = null;
    target.mLayoutRankThree = null;
    target.mLayoutRank = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // this binding or the dialog.
    shareView.setOnClickListener(null);
    shareView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    forceExitView.setOnClickListener(null);
    forceExitView = null;
    qualityView.setOnClickListener(null);
    qualityView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    floatView.setOnClickListener(null);
    floatView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
