/*
 * ButterKnife binding for SeatSmallView. The constructor finds each required view by id in the
 * inflated layout, stores it in the target's public fields and resolves the dark image color.
 * unbind reverses this by clearing those fields and then letting the base binding run.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;

public class SeatSmallView_ViewBinding extends SeatView_ViewBinding {

    public SeatSmallView target;

    public SeatSmallView_ViewBinding(SeatSmallView target, View source) {
        // The base binding resolves the two wave colors into the target first.
        super(target, source.getContext());
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has a different type, so
        // the inflated layout must contain all six of these views.
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user,
                "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked,
                "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait,
                "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted,
                "field 'mIvSeatMuted'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji,
                "field 'mIvBigEmoji'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view,
                "field 'mSeatLiaoView'", RoomSeatLiaoView.class);

        // This color is resolved once, at bind time, from the context's resources.
        target.mColorImageDark = ContextCompat.getColor(source.getContext(), R.color.color_room_image_dark);
    }

    @Override
    public void unbind() {
        SeatSmallView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvSeatUser = null;
        target.mIvSeatLocked = null;
        target.mIvSeatWait = null;
        target.mIvSeatMuted = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;
        // Base cleanup runs last, after this class's fields are released.
        super.unbind();
    }
}
