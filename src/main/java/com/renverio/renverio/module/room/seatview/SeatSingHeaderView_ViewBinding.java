/*
 * Binds SeatSingHeaderView's public fields to the children of its inflated layout, and loads the
 * two wave colours and a pixel offset from resources. ButterKnife.bind(this) in the view's
 * constructor reaches this constructor, so everything set here is ready before initWaves and the
 * SVGA setup run. unbind later clears the view references but leaves the three resource values in
 * place.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * Implements Unbinder directly, because SeatSingHeaderView extends FrameLayout rather than another
 * bound view, so there is no base binding to chain to.
 */
public class SeatSingHeaderView_ViewBinding implements Unbinder {
    public SeatSingHeaderView target;

    public SeatSingHeaderView_ViewBinding(SeatSingHeaderView target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is missing or the view is of
        // another class. If one lookup fails, the fields assigned before it stay set.
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSingSofa = Utils.findRequiredViewAsType(source, R.id.iv_sing_sofa, "field 'mIvSingSofa'", ImageView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sing_avatar, "field 'mIvSingAvatar'", VipHeadView.class);
        target.mIvSingMuted = Utils.findRequiredViewAsType(source, R.id.iv_sing_muted, "field 'mIvSingMuted'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSingBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_sing_big_emoji, "field 'mIvSingBigEmoji'", ImageView.class);
        target.mSingLiaoView = Utils.findRequiredViewAsType(source, R.id.sing_liao_view, "field 'mSingLiaoView'", RoomSeatLiaoView.class);
        target.mTvSingNickName = Utils.findRequiredViewAsType(source, R.id.tv_sing_nick_name, "field 'mTvSingNickName'", VipTextView.class);
        target.mTvSingGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_sing_gift_value, "field 'mTvSingGiftValue'", TextView.class);
        target.mTvSingGiftValueMask = Utils.findRequiredViewAsType(source, R.id.tv_sing_gift_value_mask, "field 'mTvSingGiftValueMask'", TextView.class);
        target.mIvMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'mIvMask'", SVGAImageView.class);
        // mLayoutMask and mLayoutNormal are plain Views, so findRequiredView does no type check.
        // The view class uses them only to read and set visibility.
        target.mLayoutMask = Utils.findRequiredView(source, R.id.layout_mask, "field 'mLayoutMask'");
        target.mLayoutNormal = Utils.findRequiredView(source, R.id.layout_normal, "field 'mLayoutNormal'");
        target.mIvSingSofaMask = Utils.findRequiredViewAsType(source, R.id.iv_sing_sofa_mask, "field 'mIvSingSofaMask'", ImageView.class);
        target.mIvSeatLockedMask = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked_mask, "field 'mIvSeatLockedMask'", ImageView.class);
        target.mWvSpeakerMask = Utils.findRequiredViewAsType(source, R.id.wv_speaker_mask, "field 'mWvSpeakerMask'", WaveView.class);
        target.mLayoutMaskInfo = Utils.findRequiredViewAsType(source, R.id.layout_mask_info, "field 'mLayoutMaskInfo'", LinearLayout.class);

        Context context = source.getContext();
        Resources r = context.getResources();
        // ContextCompat.getColor resolves the colour in the same way on every API level. These
        // ints are later read by initWaves and setDark.
        target.mColorWave = ContextCompat.getColor(context, R.color.color_wave);
        target.mColorWaveDark = ContextCompat.getColor(context, R.color.color_wave_dark);
        // getDimensionPixelSize rounds the dimension to whole pixels and gives at least 1 for any
        // non-zero size.
        target.mMarkOffset = r.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        SeatSingHeaderView target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are set to null. mColorWave, mColorWaveDark and mMarkOffset are
        // primitives and keep their values.
        target.mWvSpeaker = null;
        target.mIvSingSofa = null;
        target.mIvSeatLocked = null;
        target.mIvSingAvatar = null;
        target.mIvSingMuted = null;
        target.mIvSeatMicControl = null;
        target.mIvSingBigEmoji = null;
        target.mSingLiaoView = null;
        target.mTvSingNickName = null;
        target.mTvSingGiftValue = null;
        target.mTvSingGiftValueMask = null;
        target.mIvMask = null;
        target.mLayoutMask = null;
        target.mLayoutNormal = null;
        target.mIvSingSofaMask = null;
        target.mIvSeatLockedMask = null;
        target.mWvSpeakerMask = null;
        target.mLayoutMaskInfo = null;
    }
}
