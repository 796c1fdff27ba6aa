/*
 * Binds the eleven view fields of a room-list row holder to children of its item view, and later
 * clears them again. Each id is looked up and stored directly in the holder's public fields. A
 * missing view or a wrong type throws during construction. unbind may run only once, because it
 * drops the holder reference and nulls each field.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  public RvRoomListAdapter.ViewHolder target;

  public RvRoomListAdapter$ViewHolder_ViewBinding(RvRoomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'mIvLocked'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTitleView'", UserTitleView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
    target.ivAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
    // This field is a plain View, so it uses the untyped lookup, which still throws when the id is
    // absent.
    target.addrView = Utils.findRequiredView(source, R.id.view_addr, "field 'addrView'");
    target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.tv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLocked = null;
    target.mTvType = null;
    target.mLayoutType = null;
    target.ivIcon = null;
    target.tvRoomName = null;
    target.mTitleView = null;
    target.tvAnchorName = null;
    target.ivAnchorSex = null;
    target.addrView = null;
    target.ivAnchorAddr = null;
    target.tvOnlineCount = null;
  }
}
