/*
 * Fills the fifteen view fields of an AccompanyGiftAdapter.ViewHolder from one inflated row and
 * clears them again on unbind. Each field is matched to one view id in the row layout. No click
 * listeners are attached here, so unbinding only nulls the fields. The ViewHolder's own
 * constructor does not call this.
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

public class AccompanyGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this is how a repeated unbind() is detected.
   */
  public AccompanyGiftAdapter.ViewHolder target;

  /**
   * Every lookup is required: a row layout missing any of these ids, or holding one with another
   * view type, makes construction throw, with the quoted field name in the message.
   */
  public AccompanyGiftAdapter$ViewHolder_ViewBinding(AccompanyGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mVipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'mVipHeadView'", VipHeadView.class);
    target.mVipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text_view, "field 'mVipTextView'", VipTextView.class);
    target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
    target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Plain View lookup with no cast, matching the holder's untyped divider field.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
    target.mIvGiftIcon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'mTvTip2'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvNeedAccompanyTime = Utils.findRequiredViewAsType(source, R.id.tv_need_accompany_time, "field 'mTvNeedAccompanyTime'", TextView.class);
    target.mTvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_3, "field 'mTvTip3'", TextView.class);
    target.mTvMyAccompanyTime = Utils.findRequiredViewAsType(source, R.id.tv_my_accompany_time, "field 'mTvMyAccompanyTime'", TextView.class);
    target.mIvGet = Utils.findRequiredViewAsType(source, R.id.iv_get, "field 'mIvGet'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccompanyGiftAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields set by the constructor are nulled in the same order, so the holder keeps no views
    // once unbound.
    target.mVipHeadView = null;
    target.mVipTextView = null;
    target.mTvUserTitle = null;
    target.mViewRoomTag = null;
    target.mTvTime = null;
    target.mViewDivider = null;
    target.mTvTip1 = null;
    target.mIvGiftIcon = null;
    target.mTvTip2 = null;
    target.mTvContent = null;
    target.mIvIcon = null;
    target.mTvNeedAccompanyTime = null;
    target.mTvTip3 = null;
    target.mTvMyAccompanyTime = null;
    target.mIvGet = null;
  }
}
