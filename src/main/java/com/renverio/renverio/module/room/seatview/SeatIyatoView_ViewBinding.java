/*
 * Connects a `SeatIyatoView` to its inflated children on top of the `SeatView` binding, which the
 * constructor builds first from `source`'s context. Each child is looked up by id and cast into
 * the target's public fields. The `layout_light` view is also kept here so that a click listener
 * can be attached to it. `unbind` clears this class's fields and that listener, then calls
 * `super.unbind`.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import app.room.seat.listener.SeatIyatoViewClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatIyatoView_ViewBinding extends SeatView_ViewBinding {
    public SeatIyatoView target;
    /**
     * This is kept as a field only so that `unbind` can detach the click listener from the same
     * view.
     */
    public View layoutLightView;

    public SeatIyatoView_ViewBinding(SeatIyatoView target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_lock, "field 'mIvSeatSuperLocked'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mTvSeatCountDown = Utils.findRequiredViewAsType(source, R.id.tv_seat_count_down, "field 'mTvSeatCountDown'", TextView.class);
        target.mIvUpUserLight = Utils.findRequiredViewAsType(source, R.id.iv_up_user_light, "field 'mIvUpUserLight'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        // The view is found first and cast afterwards because it serves both as a field and as a
        // click target, which is also why the description names both.
        layoutLightView = Utils.findRequiredView(source, R.id.layout_light, "field 'mLayoutLight' and method 'onViewClicked'");
        target.mLayoutLight = Utils.castView(layoutLightView, R.id.layout_light, "field 'mLayoutLight'", LinearLayout.class);
        // The listener receives both this binding and the target view.
        layoutLightView.setOnClickListener(new SeatIyatoViewClick(this, target));
    }

    @Override
    public void unbind() {
        SeatIyatoView target = this.target;
        // The target is taken into a local and the field is nulled first, so a second `unbind` is
        // detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvSpeaker = null;
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatWait = null;
        target.mIvSeatMuted = null;
        target.mIvSeatSuperLocked = null;
        target.mIvSeatMicControl = null;
        target.mTvSeatCountDown = null;
        target.mIvUpUserLight = null;
        target.mTvUpUser = null;
        target.mTvGiftValue = null;
        target.mIvBigEmoji = null;
        target.mLayoutLight = null;

        // This removes the listener set in the constructor before the stored view is dropped.
        layoutLightView.setOnClickListener(null);
        layoutLightView = null;

        // The superclass is unbound last, after this class has released its own state.
        super.unbind();
    }
}
