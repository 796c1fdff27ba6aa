/*
 * Binds a RoomRedPacketDialog to the views inside a given root view. The constructor looks up each
 * required view by id, casts it and stores it in the dialog's fields, and attaches click listeners
 * to the detail text and the close image. Those two views are also kept here so that unbind can
 * detach their listeners later. unbind runs at most once after construction; it drops the dialog
 * reference, nulls every bound field and clears both listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.RedPacketClickListener;
import app.room.dialog.listener.RedPacketViewClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomRedPacketDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  public RoomRedPacketDialog target;

  /**
   * Holds the same view as the dialog's mTvDetail, so unbind can still clear its listener after
   * that field is nulled.
   */
  public View viewDetail;

  public View viewClose;

  public RoomRedPacketDialog_ViewBinding(final RoomRedPacketDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so a layout missing any of these ids fails here.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    viewDetail = view;
    view.setOnClickListener(new RedPacketClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new RedPacketViewClickListener(this, target));
    target.mLayoutHasCoin = Utils.findRequiredViewAsType(source, R.id.layout_has_coin, "field 'mLayoutHasCoin'", LinearLayout.class);
    target.mTvNoCoin = Utils.findRequiredViewAsType(source, R.id.tv_no_coin, "field 'mTvNoCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomRedPacketDialog target = this.target;
    // A second unbind call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvUser = null;
    target.mTvCoin = null;
    target.mTvDetail = null;
    target.mIvClose = null;
    target.mLayoutHasCoin = null;
    target.mTvNoCoin = null;

    // Listeners are cleared after the target fields because they are reached through this
    // binding's own references.
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
