/*
 * Binds the nine views of an online-room list row into a ViewHolder. These are the lock icon, the
 * type label and its container, the head view, room and anchor names, address views and online
 * count. Each lookup fails if the id is missing or the view has the wrong type. unbind() nulls
 * every field and throws on a second call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOnlineAdapter.ViewHolder target;

  public RvRoomOnlineAdapter$ViewHolder_ViewBinding(RvRoomOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'mIvLocked'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
    // Looked up as a plain View with no cast, since only its visibility is used.
    target.addrView = Utils.findRequiredView(source, R.id.view_addr, "field 'addrView'");
    // Despite its iv prefix, this field holds the anchor-address TextView.
    target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.tv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOnlineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLocked = null;
    target.mTvType = null;
    target.mLayoutType = null;
    target.ivIcon = null;
    target.tvRoomName = null;
    target.tvAnchorName = null;
    target.addrView = null;
    target.ivAnchorAddr = null;
    target.tvOnlineCount = null;
  }
}
