package com.renverio.renverio.module.room.accompany.adapter;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Uses the same binding scheme as AccompanyGiftAdapter$ViewHolder_ViewBinding, limited to the
 * eight views this row layout holds. No listeners are set, so unbind() only clears fields.
 */
public class AccompanyGiftGetAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccompanyGiftGetAdapter.ViewHolder target;

  public AccompanyGiftGetAdapter$ViewHolder_ViewBinding(AccompanyGiftGetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mVipHeadView = O0000Oo0_2.O0000OOo(source, R.id.vip_head_view, "field 'mVipHeadView'", VipHeadView.class);
    target.mVipTextView = O0000Oo0_2.O0000OOo(source, R.id.vip_text_view, "field 'mVipTextView'", VipTextView.class);
    target.mTvUserTitle = O0000Oo0_2.O0000OOo(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
    target.mViewRoomTag = O0000Oo0_2.O0000OOo(source, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
    target.mTvTime = O0000Oo0_2.O0000OOo(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The divider is held as a plain View, so no target class is passed.
    target.mViewDivider = O0000Oo0_2.O0000O0o(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvTip1 = O0000Oo0_2.O0000OOo(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
    target.mIvGiftIcon = O0000Oo0_2.O0000OOo(source, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccompanyGiftGetAdapter.ViewHolder target = this.target;
    // A second unbind() throws here, because the first call already nulled target.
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
