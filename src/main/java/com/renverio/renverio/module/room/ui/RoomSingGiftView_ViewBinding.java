/*
 * Binds the gift banner's four child views by id into RoomSingGiftView's fields, failing if any id
 * is absent. unbind nulls the fields again and throws IllegalStateException if it is called twice.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomSingGiftView_ViewBinding implements Unbinder {
  public RoomSingGiftView target;

  public RoomSingGiftView_ViewBinding(RoomSingGiftView target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomSingGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvDes = null;
    target.mIvGift = null;
    target.mTvCount = null;
  }
}
