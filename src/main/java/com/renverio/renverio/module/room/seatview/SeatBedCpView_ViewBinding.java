/*
 * Fills SeatBedCpView's nine view fields from the inflated seat layout, after handing the view and
 * its context to the parent binding. unbind sets those fields back to null and then lets the
 * parent binding clear its own part, and it may be called only once.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatBedCpView_ViewBinding extends SeatView_ViewBinding {
    public SeatBedCpView target;

    public SeatBedCpView_ViewBinding(SeatBedCpView target, View source) {
        // The parent binding receives the source's Context, not the source view itself.
        super(target, source.getContext());

        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'mLayoutAvatar'", FrameLayout.class);
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mLayoutBed = Utils.findRequiredViewAsType(source, R.id.layout_bed, "field 'mLayoutBed'", FrameLayout.class);
        target.mIvMuted = Utils.findRequiredViewAsType(source, R.id.iv_muted, "field 'mIvMuted'", ImageView.class);
        target.mViewSpeak = Utils.findRequiredViewAsType(source, R.id.bed_speak, "field 'mViewSpeak'", SeatBedSpeakView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatBedCpView target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mLayoutAvatar = null;
        target.mIvBed = null;
        target.mTvUpUser = null;
        target.mLayoutBed = null;
        target.mIvMuted = null;
        target.mViewSpeak = null;
        target.mIvSeatMicControl = null;
        target.mSeatLiaoView = null;

        // The parent binding is unbound only after this class's own fields are cleared.
        super.unbind();
    }
}
