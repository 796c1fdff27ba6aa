/*
 * Butter Knife binding for RoomLiveHeaderHolder. The constructor finds each header view in the
 * source view tree by resource id and stores it in the holder's fields. It attaches a
 * RoomAvatarClickListener to eight clickable views, then reads colours and pixel sizes from
 * resources into the holder. The eight clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners after the holder's fields are cleared. unbind clears
 * the holder's view fields and leaves the colour and size fields set.
 */
package com.renverio.renverio.module.room.holder;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.main.common.ui.room.click.RoomAvatarClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class RoomLiveHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  public RoomLiveHeaderHolder target;

  /**
   * Clickable views are held here only so unbind can call setOnClickListener(null) on them. Each
   * is the same object as the matching holder field; for example viewRoom and target.mIvRoom refer
   * to one view.
   */
  public View viewRoom;

  public View viewFollow;

  public View viewClose;

  public View viewOnlineUser;

  public View viewRecord;

  public View viewNotice;

  public View viewSeatControl;

  public View viewSponsor;

  /**
   * source must contain every id looked up here. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the quoted field when an id is missing, and castView throws when
   * the view found is not of the expected class. So a layout lacking, for example, tv_follow fails
   * while this binding is built, not later through a null field.
   */
  public RoomLiveHeaderHolder_ViewBinding(final RoomLiveHeaderHolder target, View source) {
    this.target = target;

    View view;
    // Clickable views take four steps: fetch the untyped view once, cast it into the holder field,
    // remember it in this binding, then give it a listener. The quoted description names both the
    // field and onViewClicked, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.iv_room, "field 'mIvRoom' and method 'onViewClicked'");
    target.mIvRoom = Utils.castView(view, R.id.iv_room, "field 'mIvRoom'", VipHeadView.class);
    viewRoom = view;
    // Each clickable view gets its own listener instance, constructed with this binding and the
    // holder.
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    target.mWvRoomMaster = Utils.findRequiredViewAsType(source, R.id.wv_room_master, "field 'mWvRoomMaster'", WaveView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", MarqueTextView.class);
    target.mIvAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'mIvAnchorSex'", ImageView.class);
    target.mTvIyatoSex = Utils.findRequiredViewAsType(source, R.id.tv_iyato_sex, "field 'mTvIyatoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    // mLayoutIdAddr and mLayoutSponsor are bound as plain View, so no class check is made for
    // them.
    target.mLayoutIdAddr = Utils.findRequiredView(source, R.id.layout_id_addr, "field 'mLayoutIdAddr'");
    target.mTvRoomAddr = Utils.findRequiredViewAsType(source, R.id.tv_room_addr, "field 'mTvRoomAddr'", TextView.class);
    target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
    target.mIvRoomMasterMuted = Utils.findRequiredViewAsType(source, R.id.iv_room_master_muted, "field 'mIvRoomMasterMuted'", ImageView.class);
    target.mIvRoomMasterBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_room_master_big_emoji, "field 'mIvRoomMasterBigEmoji'", ImageView.class);
    target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    target.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    target.mOnlineUserAvatarView = Utils.findRequiredViewAsType(source, R.id.view_online_user_avatar, "field 'mOnlineUserAvatarView'", RoomOnlineUserAvatarView.class);
    view = Utils.findRequiredView(source, R.id.layout_online_user, "field 'mLayoutOnlineUser' and method 'onViewClicked'");
    target.mLayoutOnlineUser = Utils.castView(view, R.id.layout_online_user, "field 'mLayoutOnlineUser'", LinearLayout.class);
    viewOnlineUser = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    target.mTvUserJoinTip = Utils.findRequiredViewAsType(source, R.id.tv_user_join_tip, "field 'mTvUserJoinTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    viewRecord = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    viewNotice = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_seat_control, "field 'mTvSeatControl' and method 'onViewClicked'");
    target.mTvSeatControl = Utils.castView(view, R.id.tv_seat_control, "field 'mTvSeatControl'", TextView.class);
    viewSeatControl = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_room_sponsor, "field 'mImageViewSponsor' and method 'onViewClicked'");
    target.mImageViewSponsor = Utils.castView(view, R.id.iv_room_sponsor, "field 'mImageViewSponsor'", ImageView.class);
    viewSponsor = view;
    view.setOnClickListener(new RoomAvatarClickListener(this, target));
    target.mSponsorUser = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor, "field 'mSponsorUser'", VipHeadView.class);
    target.mLayoutSponsor = Utils.findRequiredView(source, R.id.layout_sponsor, "field 'mLayoutSponsor'");
    target.mFlipperName = Utils.findRequiredViewAsType(source, R.id.flipper_name, "field 'mFlipperName'", ViewFlipper.class);
    target.mTvNameSponsor = Utils.findRequiredViewAsType(source, R.id.tv_name_sponsor, "field 'mTvNameSponsor'", VipTextView.class);
    target.mNetRttView = Utils.findRequiredViewAsType(source, R.id.rtt_view, "field 'mNetRttView'", NetRttView.class);
    target.mTvDelayTime1 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time1, "field 'mTvDelayTime1'", TextView.class);
    target.mLayoutRain1 = Utils.findRequiredViewAsType(source, R.id.layout_rain_1, "field 'mLayoutRain1'", FrameLayout.class);
    target.mTvDelayTime2 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time2, "field 'mTvDelayTime2'", TextView.class);
    target.mLayoutRain2 = Utils.findRequiredViewAsType(source, R.id.layout_rain_2, "field 'mLayoutRain2'", FrameLayout.class);
    target.mTvDelayTime3 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time3, "field 'mTvDelayTime3'", TextView.class);
    target.mLayoutRain3 = Utils.findRequiredViewAsType(source, R.id.layout_rain_3, "field 'mLayoutRain3'", FrameLayout.class);

    // Colours and sizes are resolved only after every view is bound, using the context of the
    // source view rather than one passed in.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWave = ColorUtils.getColor(context, R.color.color_wave);
    target.mColorDarkWave = ColorUtils.getColor(context, R.color.color_wave_dark);
    // getDimensionPixelSize converts a dimension to whole pixels for the current density and
    // rounds a non-zero size up to at least one pixel. For example, if dp_20 holds 20dp, a density
    // of 2.0 gives 40.
    target.mDp50 = res.getDimensionPixelSize(R.dimen.dp_50);
    target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mDp30 = res.getDimensionPixelSize(R.dimen.dp_30);
  }

  /**
   * Reads the holder and sets this.target to null before clearing anything else, so a second call
   * throws IllegalStateException instead of touching fields again. After the holder's view fields
   * are set to null, the holder no longer references the views.
   */
  @Override
  public void unbind() {
    RoomLiveHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRoom = null;
    target.mWvRoomMaster = null;
    target.mTvRoomName = null;
    target.mIvAnchorSex = null;
    target.mTvIyatoSex = null;
    target.mTvFollow = null;
    target.mIvClose = null;
    target.mLayoutIdAddr = null;
    target.mTvRoomAddr = null;
    target.mTvRoomId = null;
    target.mIvRoomMasterMuted = null;
    target.mIvRoomMasterBigEmoji = null;
    target.mSeatLiaoView = null;
    target.mTvGiftValue = null;
    target.mTvOnlineCount = null;
    target.mOnlineUserAvatarView = null;
    target.mLayoutOnlineUser = null;
    target.mTvUserJoinTip = null;
    target.mTvRecord = null;
    target.mTvNotice = null;
    target.mTvSeatControl = null;
    target.mImageViewSponsor = null;
    target.mSponsorUser = null;
    target.mLayoutSponsor = null;
    target.mFlipperName = null;
    target.mTvNameSponsor = null;
    target.mNetRttView = null;
    target.mTvDelayTime1 = null;
    target.mLayoutRain1 = null;
    target.mTvDelayTime2 = null;
    target.mLayoutRain2 = null;
    target.mTvDelayTime3 = null;
    target.mLayoutRain3 = null;

    // Listeners are detached through the fields kept by the constructor, because the holder's
    // fields were already set to null above. Afterwards none of the eight views keeps a listener
    // that was built with this binding and the holder.
    viewRoom.setOnClickListener(null);
    viewRoom = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOnlineUser.setOnClickListener(null);
    viewOnlineUser = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewSeatControl.setOnClickListener(null);
    viewSeatControl = null;
    viewSponsor.setOnClickListener(null);
    viewSponsor = null;
  }
}
