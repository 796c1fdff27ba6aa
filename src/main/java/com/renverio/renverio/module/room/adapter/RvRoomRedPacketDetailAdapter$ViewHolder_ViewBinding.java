/*
 * Looks up the avatar, user name, time, coin and max-marker views of a red-packet detail row by id
 * and assigns them to the holder. It clears them on unbind. Because unbind nulls target first,
 * calling it a second time throws instead of clearing anything.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRedPacketDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This is the flag the guard in unbind checks.
   */
  public RvRoomRedPacketDetailAdapter.ViewHolder target;

  public RvRoomRedPacketDetailAdapter$ViewHolder_ViewBinding(
      RvRoomRedPacketDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw an exception that names the
    // field.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeping a local reference allows this.target to be cleared before the holder's fields are.
    RvRoomRedPacketDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvUser = null;
    target.mTvTime = null;
    target.mTvCoin = null;
    target.mTvMax = null;
  }
}
