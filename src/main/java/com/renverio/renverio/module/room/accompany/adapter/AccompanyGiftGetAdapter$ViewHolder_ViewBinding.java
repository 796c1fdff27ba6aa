/*
 * Wires an AccompanyGiftGetAdapter.ViewHolder's eight view fields to the matching ids in one log
 * row and clears them on unbind. No listeners are attached, so unbinding only nulls fields.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class AccompanyGiftGetAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccompanyGiftGetAdapter.ViewHolder target;

  /**
   * Required lookups throw if any of these ids is missing from source or has another view type.
   */
  public AccompanyGiftGetAdapter$ViewHolder_ViewBinding(AccompanyGiftGetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mVipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'mVipHeadView'", VipHeadView.class);
    target.mVipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text_view, "field 'mVipTextView'", VipTextView.class);
    target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
    target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The divider is kept as a plain View with no type check.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
    target.mIvGiftIcon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccompanyGiftGetAdapter.ViewHolder target = this.target;
    // Like the other bindings, a second unbind() throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVipHeadView = null;
    target.mVipTextView = null;
    target.mTvUserTitle = null;
    target.mViewRoomTag = null;
    target.mTvTime = null;
    target.mViewDivider = null;
    target.mTvTip1 = null;
    target.mIvGiftIcon = null;
  }
}
