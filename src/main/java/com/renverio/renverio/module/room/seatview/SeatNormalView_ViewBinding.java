/*
 * Connects SeatNormalView's public view fields to the views inside an inflated source view, and
 * clears them again. The constructor first lets SeatView_ViewBinding bind the base class using the
 * source's Context, then looks up each child by resource id. unbind reverses this: it nulls this
 * class's fields before the base class releases its own.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatNormalView_ViewBinding extends SeatView_ViewBinding {
    public SeatNormalView target;

    public SeatNormalView_ViewBinding(SeatNormalView target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted field name appears in that error message.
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
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatNormalView target = this.target;
        // A second unbind finds target already null and fails, instead of quietly clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.mSeatLiaoView = null;

        // The base unbind runs last, after the subclass fields are already null.
        super.unbind();
    }
}
