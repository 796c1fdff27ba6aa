/*
 * Connects SeatBedView's public view fields to the views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each required view by id and type. unbind nulls those
 * fields before the parent binding's unbind runs.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatBedView_ViewBinding extends SeatView_ViewBinding {
    public SeatBedView target;

    public SeatBedView_ViewBinding(SeatBedView target, View source) {
        // The parent binding receives only the source view's context, while the lookups below
        // search the source view itself.
        super(target, source.getContext());

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the named
        // class, so the layout must contain all seven views.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mIvMuted = Utils.findRequiredViewAsType(source, R.id.iv_muted, "field 'mIvMuted'", ImageView.class);
        target.mSpeakView = Utils.findRequiredViewAsType(source, R.id.bed_speak, "field 'mSpeakView'", SeatBedSpeakView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    }

    @Override
    public void unbind() {
        SeatBedView target = this.target;
        // A second unbind is rejected because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mIvBed = null;
        target.mTvUpUser = null;
        target.mIvMuted = null;
        target.mSpeakView = null;
        target.mIvSeatMicControl = null;
        target.mSeatLiaoView = null;

        // The parent's bindings are released only after this class's own fields have been cleared.
        super.unbind();
    }
}
