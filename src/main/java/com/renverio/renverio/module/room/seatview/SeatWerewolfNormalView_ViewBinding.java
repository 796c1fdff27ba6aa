/*
 * Looks up each view of SeatWerewolfNormalView by id in the inflated source view and stores it in
 * the matching public field. unbind clears those fields again. The parent binding is built first,
 * from the target and the source's context. unbind runs in reverse order, nulling this class's
 * fields before delegating to the parent.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatWerewolfNormalView_ViewBinding extends SeatView_ViewBinding {
  public SeatWerewolfNormalView target;

  public SeatWerewolfNormalView_ViewBinding(SeatWerewolfNormalView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or has another view type. The layout ids and the field types must therefore stay in
    // step.
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_lock, "field 'mIvSeatSuperLocked'", ImageView.class);
    target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
    target.mIvUpUserSex = Utils.findRequiredViewAsType(source, R.id.iv_up_user_sex, "field 'mIvUpUserSex'", ImageView.class);
    target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    SeatWerewolfNormalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the seat view's references to its child views. Any later
    // refreshSeat or setActivated call would then throw a NullPointerException.
    target.mIvSeatUser = null;
    target.mIvSeatLocked = null;
    target.mIvSeatSuperLocked = null;
    target.mIvSeatMicControl = null;
    target.mIvSeatWait = null;
    target.mTvUpUser = null;
    target.mIvUpUserSex = null;
    target.mTvGiftValue = null;
    target.mWvSpeaker = null;
    target.mIvSeatMuted = null;
    target.mIvBigEmoji = null;

    // The parent unbinds last, after this subclass has released its own fields.
    super.unbind();
  }
}
