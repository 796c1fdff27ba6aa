/*
 * Binds the Iyato header holder's views from its inflated layout and attaches click handling,
 * following ButterKnife's binding pattern. The constructor first lets the parent binding bind the
 * shared header views. It then looks up each required view by id and casts it to the holder
 * field's type. Five views also get an IyatoClickListener built from this binding and the holder,
 * and those views are kept in fields so their listeners can be detached later. unbind undoes all
 * of this and works only once per binding.
 */
package com.renverio.renverio.module.room.holder;

import butterknife.internal.Utils;

import app.room.header.click.IyatoClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatIyatoHeaderView;
import com.renverio.renverio.widget.VipTextView;

public class RoomLiveHeaderIyatoHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {
  /**
   * Kept so unbind can clear the holder's fields; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  public RoomLiveHeaderIyatoHolder target8;

  /**
   * Kept only so unbind can remove this view's click listener, as are the next four view fields.
   */
  public View nextStepView;

  public View seatMasterView;

  public View seatSuccessView;

  public View logoView;

  public View waitLayoutView;

  public RoomLiveHeaderIyatoHolder_ViewBinding(RoomLiveHeaderIyatoHolder target8, View source) {
    super(target8, source);

    this.target8 = target8;

    View view;
    target8.mTvRoomMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_room_master_sex, "field 'mTvRoomMasterSex'", TextView.class);
    target8.mTvMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_master_nick_name, "field 'mTvMasterNickName'", VipTextView.class);
    // The quoted description names both the field and the click method; Utils uses it in its error
    // message if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onIyatoClicked'");
    target8.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new IyatoClickListener(this, target8));
    target8.mTvStateDes = Utils.findRequiredViewAsType(source, R.id.tv_state_des, "field 'mTvStateDes'", TextView.class);
    target8.mLayoutLight = Utils.findRequiredViewAsType(source, R.id.layout_light, "field 'mLayoutLight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iyato_seat_master, "field 'mIyatoSeatMaster' and method 'onIyatoClicked'");
    target8.mIyatoSeatMaster = Utils.castView(view, R.id.iyato_seat_master, "field 'mIyatoSeatMaster'", SeatIyatoHeaderView.class);
    seatMasterView = view;
    view.setOnClickListener(new IyatoClickListener(this, target8));
    view = Utils.findRequiredView(source, R.id.iyato_seat_success, "field 'mIyatoSeatSuccess' and method 'onIyatoClicked'");
    target8.mIyatoSeatSuccess = Utils.castView(view, R.id.iyato_seat_success, "field 'mIyatoSeatSuccess'", SeatIyatoHeaderView.class);
    seatSuccessView = view;
    view.setOnClickListener(new IyatoClickListener(this, target8));
    target8.mSvgaIyatoLove = Utils.findRequiredViewAsType(source, R.id.svga_iyato_love, "field 'mSvgaIyatoLove'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_iyato_logo, "field 'mIvIyatoLogo' and method 'onIyatoClicked'");
    target8.mIvIyatoLogo = Utils.castView(view, R.id.iv_iyato_logo, "field 'mIvIyatoLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new IyatoClickListener(this, target8));
    target8.mIvSeatHeader = Utils.findRequiredViewAsType(source, R.id.iv_seat_header, "field 'mIvSeatHeader'", ImageView.class);
    target8.mTvIyatoWait = Utils.findRequiredViewAsType(source, R.id.tv_iyato_wait, "field 'mTvIyatoWait'", TextView.class);
    target8.mTvIyatoHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_iyato_heart_value, "field 'mTvIyatoHeartValue'", TextView.class);
    target8.mIvIyatoWait = Utils.findRequiredViewAsType(source, R.id.iv_iyato_wait, "field 'mIvIyatoWait'", ImageView.class);
    // This layout has no field on the holder and is bound only for its click, so waitLayoutView is
    // the one reference to it.
    view = Utils.findRequiredView(source, R.id.layout_iyato_wait, "method 'onIyatoClicked'");
    waitLayoutView = view;
    view.setOnClickListener(new IyatoClickListener(this, target8));
  }

  @Override
  public void unbind() {
    RoomLiveHeaderIyatoHolder target8 = this.target8;
    // A second unbind on the same binding fails here instead of clearing fields twice.
    if (target8 == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call hits the guard above.
    this.target8 = null;

    target8.mTvRoomMasterSex = null;
    target8.mTvMasterNickName = null;
    target8.mTvNextStep = null;
    target8.mTvStateDes = null;
    target8.mLayoutLight = null;
    target8.mIyatoSeatMaster = null;
    target8.mIyatoSeatSuccess = null;
    target8.mSvgaIyatoLove = null;
    target8.mIvIyatoLogo = null;
    target8.mIvSeatHeader = null;
    target8.mTvIyatoWait = null;
    target8.mTvIyatoHeartValue = null;
    target8.mIvIyatoWait = null;

    // Detaching each listener stops the views from keeping listeners that reference this binding
    // and the holder.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    seatMasterView.setOnClickListener(null);
    seatMasterView = null;
    seatSuccessView.setOnClickListener(null);
    seatSuccessView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    waitLayoutView.setOnClickListener(null);
    waitLayoutView = null;

    // The parent's shared bindings are released last, after this subclass has cleared its own.
    super.unbind();
  }
}
