/*
 * Fills the small seat view's five image fields from the inflated source view. It also reads the
 * dark image colour from resources through the source's context. unbind, which is allowed only
 * once, nulls the view fields before handing over to the parent binding. The colour int is left as
 * it is.
 */
package com.renverio.renverio.module.room.seatview;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class SeatWerewolfSmallView_ViewBinding extends SeatView_ViewBinding {
  public SeatWerewolfSmallView target;

  public SeatWerewolfSmallView_ViewBinding(SeatWerewolfSmallView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);

    Context context = source.getContext();
    // The colour is resolved once, at bind time, from the source context's resources.
    target.mColorImageDark = ColorUtils.getColor(context, R.color.color_room_image_dark);
  }

  @Override
  public void unbind() {
    SeatWerewolfSmallView target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSeatUser = null;
    target.mIvSeatLocked = null;
    target.mIvSeatWait = null;
    target.mIvSeatMuted = null;
    target.mIvBigEmoji = null;

    super.unbind();
  }
}
