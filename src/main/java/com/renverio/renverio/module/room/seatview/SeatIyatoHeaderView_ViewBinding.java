/*
 * Connects a `SeatIyatoHeaderView` to its inflated children. The constructor looks up each child
 * of `source` by id, casts it to the field's type and writes it into the target's public field,
 * then resolves the normal and dark wave colours from resources. `unbind` clears the view fields
 * once and drops the target; a second call throws.
 */
package com.renverio.renverio.module.room.seatview;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatIyatoHeaderView_ViewBinding implements Unbinder {
    public SeatIyatoHeaderView target;

    public SeatIyatoHeaderView_ViewBinding(SeatIyatoHeaderView target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.mIvIyatoSeatBg = Utils.findRequiredViewAsType(source, R.id.iv_iyato_seat_bg, "field 'mIvIyatoSeatBg'", ImageView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvIyatoSofa = Utils.findRequiredViewAsType(source, R.id.iv_iyato_sofa, "field 'mIvIyatoSofa'", ImageView.class);
        target.mIvIyatoAvatar = Utils.findRequiredViewAsType(source, R.id.iv_iyato_avatar, "field 'mIvIyatoAvatar'", VipHeadView.class);
        target.mIvIyatoMuted = Utils.findRequiredViewAsType(source, R.id.iv_iyato_muted, "field 'mIvIyatoMuted'", ImageView.class);
        target.mIvIyatoBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_iyato_big_emoji, "field 'mIvIyatoBigEmoji'", ImageView.class);
        target.mIvIyatoLiaoView = Utils.findRequiredViewAsType(source, R.id.iv_iyato_liao_view, "field 'mIvIyatoLiaoView'", RoomSeatLiaoView.class);
        target.mTvIyatoNickName = Utils.findRequiredViewAsType(source, R.id.tv_iyato_nick_name, "field 'mTvIyatoNickName'", VipTextView.class);
        target.mTvIyatoGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_iyato_gift_value, "field 'mTvIyatoGiftValue'", TextView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);

        // The colours are resolved here rather than in the view, so the header's constructor can
        // use `mColorWave` right after binding.
        Context context = source.getContext();
        target.mColorWave = ColorUtils.getColor(context, R.color.color_wave);
        target.mColorWaveDark = ColorUtils.getColor(context, R.color.color_wave_dark);
    }

    @Override
    public void unbind() {
        SeatIyatoHeaderView target = this.target;
        // The target is taken into a local and the field is nulled first, so a repeated call is
        // detected and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. The two int colour fields keep their values.
        target.mIvIyatoSeatBg = null;
        target.mIvSeatLocked = null;
        target.mIvIyatoSofa = null;
        target.mIvIyatoAvatar = null;
        target.mIvIyatoMuted = null;
        target.mIvIyatoBigEmoji = null;
        target.mIvIyatoLiaoView = null;
        target.mTvIyatoNickName = null;
        target.mTvIyatoGiftValue = null;
        target.mIvSeatMicControl = null;
        target.mWvSpeaker = null;
    }
}
