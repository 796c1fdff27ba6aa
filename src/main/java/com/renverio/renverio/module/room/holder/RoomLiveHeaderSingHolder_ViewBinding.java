/*
 * Binds the sing header holder's views and dimensions from its inflated layout, after the parent
 * binding has bound the shared header views. Each required view is looked up by id and cast to the
 * holder field's type. The views that take clicks each get one of three listener classes, built
 * from this binding and the holder: SingHeaderClickListenerA for the step button, the wait layout
 * and both seats, B for the top avatar, and C for the score log. Those views are kept in fields so
 * unbind can detach their listeners. unbind clears everything it set and works only once per
 * binding.
 */
package com.renverio.renverio.module.room.holder;

import butterknife.internal.Utils;

import app.room.header.click.SingHeaderClickListenerA;
import app.room.header.click.SingHeaderClickListenerB;
import app.room.header.click.SingHeaderClickListenerC;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomLiveHeaderSingHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {
  /**
   * Kept so unbind can clear the holder's fields; a null value marks the bindings as cleared.
   */
  public RoomLiveHeaderSingHolder target9;

  /**
   * Kept only so unbind can remove this view's listener, like the five view fields after it.
   */
  public View tvSingStepView;

  public View layoutSingWaitView;

  public View seatLeftView;

  public View seatRightView;

  public View topAvatarView;

  public View scoreLogView;

  public RoomLiveHeaderSingHolder_ViewBinding(RoomLiveHeaderSingHolder target9, View source) {
    super(target9, source);

    this.target9 = target9;

    View view;
    target9.mTvRoomMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_room_master_sex, "field 'mTvRoomMasterSex'", TextView.class);
    target9.mTvMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_master_nick_name, "field 'mTvMasterNickName'", VipTextView.class);
    target9.mTvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'mTvStepTitle'", TextView.class);
    // Both the field name and the click method are in the description so that Utils' error message
    // names both if the view is missing or mistyped.
    view = Utils.findRequiredView(source, R.id.tv_sing_step, "field 'mTvSingStep' and method 'onSingClicked'");
    target9.mTvSingStep = Utils.castView(view, R.id.tv_sing_step, "field 'mTvSingStep'", TextView.class);
    tvSingStepView = view;
    view.setOnClickListener(new SingHeaderClickListenerA(this, target9));
    target9.mLayoutRoomInfo = Utils.findRequiredViewAsType(source, R.id.layout_room_info, "field 'mLayoutRoomInfo'", LinearLayout.class);
    target9.mTvSingWait = Utils.findRequiredViewAsType(source, R.id.tv_sing_wait, "field 'mTvSingWait'", TextView.class);
    target9.mIvSingLight = Utils.findRequiredViewAsType(source, R.id.iv_sing_light, "field 'mIvSingLight'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sing_wait, "field 'mLayoutSingWait' and method 'onSingClicked'");
    target9.mLayoutSingWait = Utils.castView(view, R.id.layout_sing_wait, "field 'mLayoutSingWait'", LinearLayout.class);
    layoutSingWaitView = view;
    view.setOnClickListener(new SingHeaderClickListenerA(this, target9));
    view = Utils.findRequiredView(source, R.id.sing_seat_left, "field 'mSingSeatLeft' and method 'onSingClicked'");
    target9.mSingSeatLeft = Utils.castView(view, R.id.sing_seat_left, "field 'mSingSeatLeft'", SeatSingHeaderView.class);
    seatLeftView = view;
    view.setOnClickListener(new SingHeaderClickListenerA(this, target9));
    view = Utils.findRequiredView(source, R.id.sing_seat_right, "field 'mSingSeatRight' and method 'onSingClicked'");
    target9.mSingSeatRight = Utils.castView(view, R.id.sing_seat_right, "field 'mSingSeatRight'", SeatSingHeaderView.class);
    seatRightView = view;
    view.setOnClickListener(new SingHeaderClickListenerA(this, target9));
    view = Utils.findRequiredView(source, R.id.iv_sing_top_avatar, "field 'mIvSingTopAvatar' and method 'onSingClicked'");
    target9.mIvSingTopAvatar = Utils.castView(view, R.id.iv_sing_top_avatar, "field 'mIvSingTopAvatar'", VipHeadView.class);
    topAvatarView = view;
    // The top avatar uses listener B, unlike the four views above, which share listener A.
    view.setOnClickListener(new SingHeaderClickListenerB(this, target9));
    target9.mTvSingTopUser = Utils.findRequiredViewAsType(source, R.id.tv_sing_top_user, "field 'mTvSingTopUser'", VipTextView.class);
    target9.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
    target9.mIvGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift_1, "field 'mIvGift1'", ImageView.class);
    target9.mIvGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift_2, "field 'mIvGift2'", ImageView.class);
    target9.mIvGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift_3, "field 'mIvGift3'", ImageView.class);
    // The score log has no holder field and is bound only for its click, with listener C, so
    // scoreLogView is the one reference to it.
    view = Utils.findRequiredView(source, R.id.tv_score_log, "method 'onSingClicked'");
    scoreLogView = view;
    view.setOnClickListener(new SingHeaderClickListenerC(this, target9));

    // Dimensions come from the source view's context; getDimensionPixelSize converts dp to whole
    // pixels for this display.
    Resources resources = source.getContext().getResources();
    target9.mDp20 = resources.getDimensionPixelSize(R.dimen.dp_20);
    target9.mDp3 = resources.getDimensionPixelSize(R.dimen.dp_3);
  }

  @Override
  public void unbind() {
    RoomLiveHeaderSingHolder target9 = this.target9;
    // A second unbind on the same binding fails here.
    if (target9 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    // Nulling the view fields means the holder no longer refers to the views once unbound; the int
    // fields mDp20 and mDp3 keep their values.
    target9.mTvRoomMasterSex = null;
    target9.mTvMasterNickName = null;
    target9.mTvStepTitle = null;
    target9.mTvSingStep = null;
    target9.mLayoutRoomInfo = null;
    target9.mTvSingWait = null;
    target9.mIvSingLight = null;
    target9.mLayoutSingWait = null;
    target9.mSingSeatLeft = null;
    target9.mSingSeatRight = null;
    target9.mIvSingTopAvatar = null;
    target9.mTvSingTopUser = null;
    target9.mLayoutGift = null;
    target9.mIvGift1 = null;
    target9.mIvGift2 = null;
    target9.mIvGift3 = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back at
    // this binding and the holder.
    tvSingStepView.setOnClickListener(null);
    tvSingStepView = null;
    layoutSingWaitView.setOnClickListener(null);
    layoutSingWaitView = null;
    seatLeftView.setOnClickListener(null);
    seatLeftView = null;
    seatRightView.setOnClickListener(null);
    seatRightView = null;
    topAvatarView.setOnClickListener(null);
    topAvatarView = null;
    scoreLogView.setOnClickListener(null);
    scoreLogView = null;

    // The parent's shared bindings are released last, after this subclass's own.
    super.unbind();
  }
}
