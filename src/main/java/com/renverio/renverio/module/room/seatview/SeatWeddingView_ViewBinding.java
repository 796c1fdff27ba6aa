package com.renverio.renverio.module.room.seatview;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * Assigns the ten wedding view fields. Every field set here is nulled in unbind, so keep both
 * lists in step when adding a view.
 */
public class SeatWeddingView_ViewBinding extends SeatView_ViewBinding {

    public SeatWeddingView target;

    public SeatWeddingView_ViewBinding(SeatWeddingView target, View source) {
        // The super constructor resolves mWaveColor and mWaveColorDark, which configureWave and
        // setActivated read.
        super(target, source.getContext());
        this.target = target;
        target.mIvSeatUser = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_user,
                "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_locked,
                "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatSuperLocked = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_super_lock,
                "field 'mIvSeatSuperLocked'", ImageView.class);
        target.mIvSeatMicControl = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_mic_control,
                "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSeatWait = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_wait,
                "field 'mIvSeatWait'", ImageView.class);
        target.mTvUpUser = O0000Oo0_2.O0000OOo(source, R.id.tv_up_user,
                "field 'mTvUpUser'", VipTextView.class);
        // R.id.wv_speaker is also the id that SeatView.startSpeaking and stopSpeaking look up, so
        // wedding seats take the wave branch there.
        target.mWvSpeaker = O0000Oo0_2.O0000OOo(source, R.id.wv_speaker,
                "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatMuted = O0000Oo0_2.O0000OOo(source, R.id.iv_seat_muted,
                "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = O0000Oo0_2.O0000OOo(source, R.id.iv_big_emoji,
                "field 'mIvBigEmoji'", ImageView.class);
        target.mTvRole = O0000Oo0_2.O0000OOo(source, R.id.tv_role,
                "field 'mTvRole'", TextView.class);
    }

    @Override
    public void unbind() {
        SeatWeddingView target = this.target;
        // A repeated unbind fails because target was cleared on the first call.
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
        // Parent unbind runs last.
        super.unbind();
    }
}
