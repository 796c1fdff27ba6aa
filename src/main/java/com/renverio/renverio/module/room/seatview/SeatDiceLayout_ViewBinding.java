/*
 * Binds the inflated layout's views to SeatDiceLayout's public fields and attaches click handling
 * to five of them: ready, invite, master seat, dice name and dice rule. Each of those five views
 * gets its own SeatDiceLayoutClick holding this binding and the target, and the binding keeps a
 * reference to each so unbind can detach it. Required-view lookups fail at bind time if an id is
 * missing from the layout. unbind nulls every bound field and listener and may run only once.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import app.room.seat.listener.SeatDiceLayoutClick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MyFlowLayout;

public class SeatDiceLayout_ViewBinding implements Unbinder {
  public SeatDiceLayout target;

  public View readyClickView;

  public View masterSeatClickView;

  public View inviteClickView;

  public View diceNameClickView;

  public View diceRuleClickView;

  public SeatDiceLayout_ViewBinding(SeatDiceLayout target, View source) {
    this.target = target;
    View view;
    // The description string is used only in the error message when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTvReady' and method 'onViewClicked'");
    target.mTvReady = Utils.castView(view, R.id.tv_ready, "field 'mTvReady'", TextView.class);
    readyClickView = view;
    view.setOnClickListener(new SeatDiceLayoutClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClicked'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    inviteClickView = view;
    view.setOnClickListener(new SeatDiceLayoutClick(this,target));
    target.mLayoutReady = Utils.findRequiredViewAsType(source, R.id.layout_ready, "field 'mLayoutReady'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.master_seat_view, "field 'mMasterSeatView' and method 'onViewClicked'");
    target.mMasterSeatView = Utils.castView(view, R.id.master_seat_view, "field 'mMasterSeatView'", SeatDiceView.class);
    masterSeatClickView = view;
    view.setOnClickListener(new SeatDiceLayoutClick(this,target));
    target.mSeatView1 = Utils.findRequiredViewAsType(source, R.id.seat_view_1, "field 'mSeatView1'", SeatDiceView.class);
    target.mSeatView2 = Utils.findRequiredViewAsType(source, R.id.seat_view_2, "field 'mSeatView2'", SeatDiceView.class);
    target.mSeatView3 = Utils.findRequiredViewAsType(source, R.id.seat_view_3, "field 'mSeatView3'", SeatDiceView.class);
    target.mSeatView4 = Utils.findRequiredViewAsType(source, R.id.seat_view_4, "field 'mSeatView4'", SeatDiceView.class);
    target.mSeatView5 = Utils.findRequiredViewAsType(source, R.id.seat_view_5, "field 'mSeatView5'", SeatDiceView.class);
    target.mSeatView6 = Utils.findRequiredViewAsType(source, R.id.seat_view_6, "field 'mSeatView6'", SeatDiceView.class);
    target.mSeatView7 = Utils.findRequiredViewAsType(source, R.id.seat_view_7, "field 'mSeatView7'", SeatDiceView.class);
    view = Utils.findRequiredView(source, R.id.tv_dice_name, "field 'mTvDiceName' and method 'onViewClicked'");
    target.mTvDiceName = Utils.castView(view, R.id.tv_dice_name, "field 'mTvDiceName'", TextView.class);
    diceNameClickView = view;
    view.setOnClickListener(new SeatDiceLayoutClick(this,target));
    target.mLayoutDiceSetting = Utils.findRequiredViewAsType(source, R.id.layout_dice_setting, "field 'mLayoutDiceSetting'", MyFlowLayout.class);
    target.mLayoutReadyInvite = Utils.findRequiredViewAsType(source, R.id.layout_ready_invite, "field 'mLayoutReadyInvite'", LinearLayout.class);
    target.mIvAxe = Utils.findRequiredViewAsType(source, R.id.iv_axe, "field 'mIvAxe'", ImageView.class);
    // The dice rule view is not stored on the target; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.tv_dice_rule, "method 'onViewClicked'");
    diceRuleClickView = view;
    view.setOnClickListener(new SeatDiceLayoutClick(this,target));
  }

  @Override
  public void unbind() {
    SeatDiceLayout target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvReady = null;
    target.mTvInvite = null;
    target.mLayoutReady = null;
    target.mMasterSeatView = null;
    target.mSeatView1 = null;
    target.mSeatView2 = null;
    target.mSeatView3 = null;
    target.mSeatView4 = null;
    target.mSeatView5 = null;
    target.mSeatView6 = null;
    target.mSeatView7 = null;
    target.mTvDiceName = null;
    target.mLayoutDiceSetting = null;
    target.mLayoutReadyInvite = null;
    target.mIvAxe = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or the target.
    readyClickView.setOnClickListener(null);
    readyClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    masterSeatClickView.setOnClickListener(null);
    masterSeatClickView = null;
    diceNameClickView.setOnClickListener(null);
    diceNameClickView = null;
    diceRuleClickView.setOnClickListener(null);
    diceRuleClickView = null;
  }
}
