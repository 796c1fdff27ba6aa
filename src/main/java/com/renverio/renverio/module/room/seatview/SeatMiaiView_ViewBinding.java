/*
 * Binds SeatMiaiView's child views by id from a source view and clears them again in unbind. The
 * base SeatView_ViewBinding is constructed first with the view and the source's context, and then
 * this class fills eleven fields. unbind nulls those fields and then calls the base unbind. A
 * missing id or wrong view class makes the constructor throw, and a second unbind throws because
 * seatView is already null.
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

public class SeatMiaiView_ViewBinding extends SeatView_ViewBinding {
    /**
     * This class's own reference to the view. unbind sets it to null to detect a repeated call.
     */
    public SeatMiaiView seatView;

    public SeatMiaiView_ViewBinding(SeatMiaiView seatView, View source) {
        // The base class receives only the view and a context, not the source view.
        super(seatView, source.getContext());
        this.seatView = seatView;

        seatView.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        seatView.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        seatView.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        seatView.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        seatView.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        seatView.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        seatView.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        seatView.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        seatView.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        seatView.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
        seatView.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeatMiaiView seatView = this.seatView;
        // Rejects a second unbind before any field is touched.
        if (seatView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.seatView = null;

        seatView.mWvSpeaker = null;
        seatView.mIvSeatUser = null;
        seatView.mIvSeatLocked = null;
        seatView.mIvSeatWait = null;
        seatView.mIvSeatMuted = null;
        seatView.mTvPosition = null;
        seatView.mTvUpUser = null;
        seatView.mTvGiftValue = null;
        seatView.mIvBigEmoji = null;
        seatView.mTvSelected = null;
        seatView.mIvSeatMicControl = null;
        // The base unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
