/*
 * Puts the avatar and type tag of a room row into the holder's fields by resource id, and nulls
 * both on unbind. Each view must exist with the given type, and unbind may run only once.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvFamilyRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyRoomAdapter.ViewHolder target;

  public RvFamilyRoomAdapter$ViewHolder_ViewBinding(RvFamilyRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFamilyRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind throw at the check above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvType = null;
  }
}
