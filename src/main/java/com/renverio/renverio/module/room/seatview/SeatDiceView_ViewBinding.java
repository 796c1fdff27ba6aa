/*
 * Wires a SeatDiceView's dice-game layout into its fields. The constructor looks up each required
 * child by id, casts it to the declared widget type and stores it on the target. Seven of those
 * children also get a listener (six click, one check-change), and each of those views is kept in a
 * field of this binding. unbind reverses that work: it nulls the target's fields, detaches the
 * seven listeners, then calls the superclass. The binding works once only, so call unbind at most
 * once and only after the constructor has finished.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import app.room.seat.listener.SeatDiceCheckListener;
import app.room.seat.listener.SeatDiceKaiClick;
import app.room.seat.listener.SeatDiceCallingClick;
import app.room.seat.listener.SeatDicePiClick;
import app.room.seat.listener.SeatDiceCallPointClick;
import app.room.seat.listener.SeatDiceReshakeClick;
import app.room.seat.listener.SeatDiceJumpClick;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatDiceView_ViewBinding
  extends SeatView_ViewBinding
{
  /**
   * Set in the constructor and cleared first in unbind; a null here is what tells unbind that the
   * bindings are already gone.
   */
  public SeatDiceView target;
  /**
   * This and the next six fields keep the listener-bearing views so unbind can detach their
   * listeners after the target's own fields have been nulled; each refers to the same view stored
   * on the matching target field.
   */
  public View callingView;
  public View kaiView;
  public View piView;
  public View callPointView;
  /**
   * Holds the CheckBox, so unbind must cast it back to CompoundButton and clear its check-change
   * listener rather than a click listener.
   */
  public View multiOpenView;
  public View reshakeView;
  public View diceJumpView;
  
  public SeatDiceView_ViewBinding(SeatDiceView paramSeatDiceView, View paramView)
  {
    // The superclass receives only the context, not the root view, so every lookup below is made
    // here against paramView.
    super(paramSeatDiceView, paramView.getContext());
    target = paramSeatDiceView;
    // Each lookup fails with an exception naming the quoted field if the id is absent from
    // paramView or the view is not of the expected type, so the layout must contain every one of
    // these ids.
    paramSeatDiceView.mIvSeatUser = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    paramSeatDiceView.mIvSeatLocked = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    paramSeatDiceView.mIvSeatSuperLocked = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_super_lock, "field 'mIvSeatSuperLocked'", ImageView.class);
    paramSeatDiceView.mIvSeatMicControl = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
    paramSeatDiceView.mIvSeatWait = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    paramSeatDiceView.mTvUpUser = Utils.findRequiredViewAsType(paramView, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
    paramSeatDiceView.mWvSpeaker = Utils.findRequiredViewAsType(paramView, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    paramSeatDiceView.mIvSeatMuted = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    paramSeatDiceView.mIvBigEmoji = Utils.findRequiredViewAsType(paramView, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
    paramSeatDiceView.mSeatLiaoView = Utils.findRequiredViewAsType(paramView, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    paramSeatDiceView.mTvSeatPos = Utils.findRequiredViewAsType(paramView, R.id.tv_seat_pos, "field 'mTvSeatPos'", TextView.class);
    paramSeatDiceView.mIvSeatReady = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
    paramSeatDiceView.mLayoutSeat = Utils.findRequiredViewAsType(paramView, R.id.layout_seat, "field 'mLayoutSeat'", FrameLayout.class);
    paramSeatDiceView.mLayoutContent = Utils.findRequiredViewAsType(paramView, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    // A view that also gets a listener is found untyped first, so the one View reference can be
    // cast for the target field, stored for unbind and given its listener.
    View localView = Utils.findRequiredView(paramView, R.id.tv_calling, "field 'mTvCalling' and method 'onViewClicked'");
    paramSeatDiceView.mTvCalling = Utils.castView(localView, R.id.tv_calling, "field 'mTvCalling'", TextView.class);
    callingView = localView;
    // Each clickable view has its own listener class.
    localView.setOnClickListener(new SeatDiceCallingClick(this, paramSeatDiceView));
    paramSeatDiceView.mTvCallPoint = Utils.findRequiredViewAsType(paramView, R.id.tv_call_point, "field 'mTvCallPoint'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.tv_kai, "field 'mTvKai' and method 'onViewClicked'");
    paramSeatDiceView.mTvKai = Utils.castView(localView, R.id.tv_kai, "field 'mTvKai'", TextView.class);
    kaiView = localView;
    localView.setOnClickListener(new SeatDiceKaiClick(this, paramSeatDiceView));
    localView = Utils.findRequiredView(paramView, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
    paramSeatDiceView.mTvPi = Utils.castView(localView, R.id.tv_pi, "field 'mTvPi'", TextView.class);
    piView = localView;
    localView.setOnClickListener(new SeatDicePiClick(this, paramSeatDiceView));
    paramSeatDiceView.mLayoutCall = Utils.findRequiredViewAsType(paramView, R.id.layout_call, "field 'mLayoutCall'", LinearLayout.class);
    paramSeatDiceView.mLayoutFightGroup = Utils.findRequiredViewAsType(paramView, R.id.layout_fight_group, "field 'mLayoutFightGroup'", LinearLayout.class);
    paramSeatDiceView.mLayoutFight = Utils.findRequiredViewAsType(paramView, R.id.layout_fight, "field 'mLayoutFight'", LinearLayout.class);
    paramSeatDiceView.mTvCallPointPure = Utils.findRequiredViewAsType(paramView, R.id.tv_call_point_pure, "field 'mTvCallPointPure'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.layout_call_point, "field 'mLayoutCallPoint' and method 'onViewClicked'");
    paramSeatDiceView.mLayoutCallPoint = Utils.castView(localView, R.id.layout_call_point, "field 'mLayoutCallPoint'", LinearLayout.class);
    callPointView = localView;
    localView.setOnClickListener(new SeatDiceCallPointClick(this, paramSeatDiceView));
    // The multi-open control takes a check-change listener instead of a click listener, and the
    // description string names onCheckChanged to match.
    localView = Utils.findRequiredView(paramView, R.id.cb_multi_open, "field 'mCbMultiOpen' and method 'onCheckChanged'");
    paramSeatDiceView.mCbMultiOpen = Utils.castView(localView, R.id.cb_multi_open, "field 'mCbMultiOpen'", CheckBox.class);
    multiOpenView = localView;
    ((CompoundButton)localView).setOnCheckedChangeListener(new SeatDiceCheckListener(this, paramSeatDiceView));
    paramSeatDiceView.mIvPoint = Utils.findRequiredViewAsType(paramView, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    paramSeatDiceView.mDsvPoints = Utils.findRequiredViewAsType(paramView, R.id.dsv_points, "field 'mDsvPoints'", DiceSmallView.class);
    // mLayoutDices is kept as a plain View, so no type check is made on it.
    paramSeatDiceView.mLayoutDices = Utils.findRequiredView(paramView, R.id.layout_dices, "field 'mLayoutDices'");
    paramSeatDiceView.mIvDiceType = Utils.findRequiredViewAsType(paramView, R.id.iv_seat_dice_type, "field 'mIvDiceType'", ImageView.class);
    paramSeatDiceView.mTvCallPointReverse = Utils.findRequiredViewAsType(paramView, R.id.tv_call_point_reverse, "field 'mTvCallPointReverse'", TextView.class);
    paramSeatDiceView.mTvCallPointJump = Utils.findRequiredViewAsType(paramView, R.id.tv_call_point_jump, "field 'mTvCallPointJump'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.tv_reshake, "field 'mTvReshake' and method 'onViewClicked'");
    paramSeatDiceView.mTvReshake = Utils.castView(localView, R.id.tv_reshake, "field 'mTvReshake'", TextView.class);
    reshakeView = localView;
    localView.setOnClickListener(new SeatDiceReshakeClick(this, paramSeatDiceView));
    paramSeatDiceView.mIvDiceBox = Utils.findRequiredViewAsType(paramView, R.id.iv_dice_box, "field 'mIvDiceBox'", ImageView.class);
    paramSeatDiceView.mLayoutCallPointGroup = Utils.findRequiredViewAsType(paramView, R.id.layout_call_point_group, "field 'mLayoutCallPointGroup'", LinearLayout.class);
    localView = Utils.findRequiredView(paramView, R.id.tv_dice_jump, "field 'mTvDiceJump' and method 'onViewClicked'");
    paramSeatDiceView.mTvDiceJump = Utils.castView(localView, R.id.tv_dice_jump, "field 'mTvDiceJump'", TextView.class);
    diceJumpView = localView;
    localView.setOnClickListener(new SeatDiceJumpClick(this, paramSeatDiceView));
    paramSeatDiceView.mProgressCd = Utils.findRequiredViewAsType(paramView, R.id.progress_cd, "field 'mProgressCd'", CircleProgressView.class);
    paramSeatDiceView.mTvCountDown = Utils.findRequiredViewAsType(paramView, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    paramSeatDiceView.mIvDiceAxe = Utils.findRequiredViewAsType(paramView, R.id.iv_dice_axe, "field 'mIvDiceAxe'", ImageView.class);
  }
  
  @Override
  public void unbind()
  {
    // The target is read into a local and nulled before anything else is cleared, so a second call
    // falls through to the exception below instead of touching fields that are already null.
    SeatDiceView localSeatDiceView = target;
    if (localSeatDiceView != null)
    {
      target = null;
      localSeatDiceView.mIvSeatUser = null;
      localSeatDiceView.mIvSeatLocked = null;
      localSeatDiceView.mIvSeatSuperLocked = null;
      localSeatDiceView.mIvSeatMicControl = null;
      localSeatDiceView.mIvSeatWait = null;
      localSeatDiceView.mTvUpUser = null;
      localSeatDiceView.mWvSpeaker = null;
      localSeatDiceView.mIvSeatMuted = null;
      localSeatDiceView.mIvBigEmoji = null;
      localSeatDiceView.mSeatLiaoView = null;
      localSeatDiceView.mTvSeatPos = null;
      localSeatDiceView.mIvSeatReady = null;
      localSeatDiceView.mLayoutSeat = null;
      localSeatDiceView.mLayoutContent = null;
      localSeatDiceView.mTvCalling = null;
      localSeatDiceView.mTvCallPoint = null;
      localSeatDiceView.mTvKai = null;
      localSeatDiceView.mTvPi = null;
      localSeatDiceView.mLayoutCall = null;
      localSeatDiceView.mLayoutFightGroup = null;
      localSeatDiceView.mLayoutFight = null;
      localSeatDiceView.mTvCallPointPure = null;
      localSeatDiceView.mLayoutCallPoint = null;
      localSeatDiceView.mCbMultiOpen = null;
      localSeatDiceView.mIvPoint = null;
      localSeatDiceView.mDsvPoints = null;
      localSeatDiceView.mLayoutDices = null;
      localSeatDiceView.mIvDiceType = null;
      localSeatDiceView.mTvCallPointReverse = null;
      localSeatDiceView.mTvCallPointJump = null;
      localSeatDiceView.mTvReshake = null;
      localSeatDiceView.mIvDiceBox = null;
      localSeatDiceView.mLayoutCallPointGroup = null;
      localSeatDiceView.mTvDiceJump = null;
      localSeatDiceView.mProgressCd = null;
      localSeatDiceView.mTvCountDown = null;
      localSeatDiceView.mIvDiceAxe = null;
      // Listeners are detached only after the target's fields are cleared; the views are reached
      // through this binding's own fields, which is why they were kept.
      callingView.setOnClickListener(null);
      callingView = null;
      kaiView.setOnClickListener(null);
      kaiView = null;
      piView.setOnClickListener(null);
      piView = null;
      callPointView.setOnClickListener(null);
      callPointView = null;
      ((CompoundButton)multiOpenView).setOnCheckedChangeListener(null);
      multiOpenView = null;
      reshakeView.setOnClickListener(null);
      reshakeView = null;
      diceJumpView.setOnClickListener(null);
      diceJumpView = null;
      // The superclass unbind runs last, after this class's fields and listeners are released.
      super.unbind();
      return;
    }
    // Reached when target is already null, meaning unbind has been called a second time.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
