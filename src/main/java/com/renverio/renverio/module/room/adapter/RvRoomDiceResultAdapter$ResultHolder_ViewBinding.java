/*
 * Binds the eleven view fields of the dice-result row holder to children of its item view, and
 * later clears them again. The constructor looks up each id with findRequiredViewAsType and writes
 * the result straight into the holder's public fields. That call throws if a view is missing or
 * has the wrong type. unbind may run only once after binding: it drops the holder reference and
 * nulls every field it filled.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomDiceResultAdapter$ResultHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, and a null here is how the class knows the
   * bindings are already cleared.
   */
  public RvRoomDiceResultAdapter.ResultHolder target;

  public RvRoomDiceResultAdapter$ResultHolder_ViewBinding(RvRoomDiceResultAdapter.ResultHolder target,
      View source) {
    this.target = target;

    // The quoted string is used only to name the field in the error raised when this id is absent
    // or its view is not a VipHeadView.
    target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head_view, "field 'vipHeadView'", VipHeadView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text_view, "field 'vipTextView'", VipTextView.class);
    target.diceSmallView = Utils.findRequiredViewAsType(source, R.id.dice_view, "field 'diceSmallView'", DiceSmallView.class);
    target.dicePosition = Utils.findRequiredViewAsType(source, R.id.tv_dice_pos, "field 'dicePosition'", TextView.class);
    target.resultLeft = Utils.findRequiredViewAsType(source, R.id.iv_dice_result_left, "field 'resultLeft'", ImageView.class);
    target.resultRight = Utils.findRequiredViewAsType(source, R.id.iv_dice_result_right, "field 'resultRight'", ImageView.class);
    target.seatNull = Utils.findRequiredViewAsType(source, R.id.iv_seat_null, "field 'seatNull'", ImageView.class);
    target.imageViewNotShow = Utils.findRequiredViewAsType(source, R.id.iv_dice_not_show, "field 'imageViewNotShow'", ImageView.class);
    target.textViewDicePlus = Utils.findRequiredViewAsType(source, R.id.tv_dice_plus, "field 'textViewDicePlus'", TextView.class);
    target.tvFlight = Utils.findRequiredViewAsType(source, R.id.tv_fight, "field 'tvFlight'", TextView.class);
    target.iVDiceFlee = Utils.findRequiredViewAsType(source, R.id.iv_dice_flee, "field 'iVDiceFlee'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRoomDiceResultAdapter.ResultHolder target = this.target;
    // A second call finds target already null and throws here, so a double unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // holder even while the fields below are being reset.
    this.target = null;

    target.vipHeadView = null;
    target.vipTextView = null;
    target.diceSmallView = null;
    target.dicePosition = null;
    target.resultLeft = null;
    target.resultRight = null;
    target.seatNull = null;
    target.imageViewNotShow = null;
    target.textViewDicePlus = null;
    target.tvFlight = null;
    target.iVDiceFlee = null;
  }
}
