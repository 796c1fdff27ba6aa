/*
 * ButterKnife binding for SeatWeddingView and the wedding seats that extend it. The constructor
 * resolves the base wave colors, looks up the ten required views by id and stores them in the
 * target's public fields. unbind clears those fields and then runs the base unbind. The layout
 * each wedding subclass inflates must therefore contain every one of these ids.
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

public class SeatWeddingView_ViewBinding extends SeatView_ViewBinding {

    public SeatWeddingView target;

    public SeatWeddingView_ViewBinding(SeatWeddingView target, View source) {
        // This sets mWaveColor before initView reaches setupViews, where configureWave reads it.
        super(target, source.getContext());
        this.target = target;
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user,
                "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked,
                "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_lock,
                "field 'mIvSeatSuperLocked'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control,
                "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait,
                "field 'mIvSeatWait'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user,
                "field 'mTvUpUser'", VipTextView.class);
        // SeatView.startSpeaking also finds this view through the same wv_speaker id, so it starts
        // this wave.
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker,
                "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted,
                "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji,
                "field 'mIvBigEmoji'", ImageView.class);
        target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role,
                "field 'mTvRole'", TextView.class);
    }

    @Override
    public void unbind() {
        SeatWeddingView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatSuperLocked = null;
        target.mIvSeatMicControl = null;
        target.mIvSeatWait = null;
        target.mTvUpUser = null;
        target.mWvSpeaker = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mTvRole = null;
        super.unbind();
    }
}
