/*
 * Binds the custom dice-settings panel's layout to a RoomDiceSettingCustomView. The constructor
 * looks up each widget by id in the source view and stores it on the target's fields. It then
 * attaches a check-change listener to eleven of the radio buttons and checkboxes, and a click
 * listener to the OK button. Those twelve listened views are also kept in this binding's own
 * fields, so unbind can still detach their listeners after it has nulled the target's fields. The
 * constructor runs once; unbind may succeed only once after it, and any later call throws.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DiceSettingCustomClickListener;
import app.room.listener.DiceCanPiCheckListener;
import app.room.listener.DicePureModeYesCheckListener;
import app.room.listener.DicePureModeNoCheckListener;
import app.room.listener.DiceNextCountPurePingCheckListener;
import app.room.listener.DicePureModeOnlyCheckListener;
import app.room.listener.DiceNextCountPureSub1CheckListener;
import app.room.listener.DiceNextCountPureHalfPlus1CheckListener;
import app.room.listener.DiceNextCountNotPureUserCheckListener;
import app.room.listener.DiceNextCountNotPureCloseCheckListener;
import app.room.listener.DiceNextCountNotPureDoubleCheckListener;
import app.room.listener.DiceCanFanPiCheckListener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.InterceptLinearLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every widget reference and listener
 * through a single unbind call.
 */
public class RoomDiceSettingCustomView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  public RoomDiceSettingCustomView target;

  /**
   * This and the following view fields are written only in the constructor. They exist so unbind
   * can remove each listener: by that point the target's own widget fields have already been set
   * to null and can no longer reach the views.
   */
  public View viewPureModeYes;

  public View viewPureModeNo;

  public View viewPureModeOnly;

  public View viewNextCountWhenPurePing;

  public View viewNextCountWhenPureSub1;

  public View viewNextCountWhenPureHalfPlus1;

  public View viewNextCountWhenNotPureClose;

  public View viewNextCountWhenNotPureUser;

  public View viewNextCountWhenNotPureDouble;

  public View viewCanPi;

  public View viewCanFanPi;

  /**
   * Same role for the OK button, which carries a click listener instead of a check-change
   * listener.
   */
  public View viewBtnOk;

  /**
   * Every lookup here is required. If the source has no view with one of these ids, or the view
   * has a different widget type, ButterKnife throws an IllegalStateException whose message quotes
   * the description string given with that lookup.
   */
  public RoomDiceSettingCustomView_ViewBinding(final RoomDiceSettingCustomView target,
      View source) {
    this.target = target;

    // Scratch variable reused for each widget that needs both a target field and a listener.
    View view;
    // Widgets that only need a field use findRequiredViewAsType, which finds the view and checks
    // its type in one call and attaches no listener.
    target.mCallPointCd15
        = Utils.findRequiredViewAsType(source, R.id.call_point_cd_15, "field 'mCallPointCd15'", RadioButton.class);
    target.mCallPointCd30
        = Utils.findRequiredViewAsType(source, R.id.call_point_cd_30, "field 'mCallPointCd30'", RadioButton.class);
    target.mCallPointCd60
        = Utils.findRequiredViewAsType(source, R.id.call_point_cd_60, "field 'mCallPointCd60'", RadioButton.class);
    target.mCanRevertCall
        = Utils.findRequiredViewAsType(source, R.id.can_revert_call, "field 'mCanRevertCall'", CheckBox.class);
    target.mCanAssignCall
        = Utils.findRequiredViewAsType(source, R.id.can_assign_call, "field 'mCanAssignCall'", CheckBox.class);
    target.mCanMultiOpen
        = Utils.findRequiredViewAsType(source, R.id.can_multi_open, "field 'mCanMultiOpen'", CheckBox.class);
    target.mCanReshakeDiceYes
        = Utils.findRequiredViewAsType(source, R.id.can_reshake_dice_yes, "field 'mCanReshakeDiceYes'", RadioButton.class);
    target.mCanReshakeDiceNo
        = Utils.findRequiredViewAsType(source, R.id.can_reshake_dice_no, "field 'mCanReshakeDiceNo'", RadioButton.class);
    // Listened widgets use a two-step form: findRequiredView, then castView for the type check.
    // The description names both the field and the handler 'onCheckChanged', so a failure message
    // identifies the widget and its handler together.
    view =
        Utils.findRequiredView(source, R.id.pure_mode_yes, "field 'mPureModeYes' and method 'onCheckChanged'");
    target.mPureModeYes = Utils.castView(view, R.id.pure_mode_yes, "field 'mPureModeYes'", RadioButton.class);
    // The same view object is saved here and then given the listener, so unbind reaches exactly
    // the view that holds it. Each listener object is constructed with both this binding and the
    // target.
    viewPureModeYes = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DicePureModeYesCheckListener(
          this, target
        ));
    // Same pattern as above: find the view, cast it for the target field, save it here, attach its
    // own listener class.
    view =
        Utils.findRequiredView(source, R.id.pure_mode_no, "field 'mPureModeNo' and method 'onCheckChanged'");
    target.mPureModeNo = Utils.castView(view, R.id.pure_mode_no, "field 'mPureModeNo'", RadioButton.class);
    viewPureModeNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DicePureModeNoCheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.pure_mode_only, "field 'mPureModeOnly' and method 'onCheckChanged'");
    target.mPureModeOnly = Utils.castView(view, R.id.pure_mode_only, "field 'mPureModeOnly'", RadioButton.class);
    viewPureModeOnly = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DicePureModeOnlyCheckListener(
          this, target
        ));
    // The next-count buttons follow the identical pattern; each id gets a distinct listener class
    // rather than one shared instance.
    view =
        Utils.findRequiredView(source, R.id.next_count_when_pure_ping, "field 'mNextCountWhenPurePing' and method 'onCheckChanged'");
    target.mNextCountWhenPurePing = Utils.castView(view, R.id.next_count_when_pure_ping, "field 'mNextCountWhenPurePing'", RadioButton.class);
    viewNextCountWhenPurePing = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountPurePingCheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.next_count_when_pure_sub1, "field 'mNextCountWhenPureSub1' and method 'onCheckChanged'");
    target.mNextCountWhenPureSub1 = Utils.castView(view, R.id.next_count_when_pure_sub1, "field 'mNextCountWhenPureSub1'", RadioButton.class);
    viewNextCountWhenPureSub1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountPureSub1CheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.next_count_when_pure_halfPlus1, "field 'mNextCountWhenPureHalfPlus1' and method 'onCheckChanged'");
    target.mNextCountWhenPureHalfPlus1 = Utils.castView(view, R.id.next_count_when_pure_halfPlus1, "field 'mNextCountWhenPureHalfPlus1'", RadioButton.class);
    viewNextCountWhenPureHalfPlus1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountPureHalfPlus1CheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.next_count_when_not_pure_close, "field 'mNextCountWhenNotPureClose' and method 'onCheckChanged'");
    target.mNextCountWhenNotPureClose = Utils.castView(view, R.id.next_count_when_not_pure_close, "field 'mNextCountWhenNotPureClose'", RadioButton.class);
    viewNextCountWhenNotPureClose = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountNotPureCloseCheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.next_count_when_not_pure_user, "field 'mNextCountWhenNotPureUser' and method 'onCheckChanged'");
    target.mNextCountWhenNotPureUser = Utils.castView(view, R.id.next_count_when_not_pure_user, "field 'mNextCountWhenNotPureUser'", RadioButton.class);
    viewNextCountWhenNotPureUser = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountNotPureUserCheckListener(
          this, target
        ));
    view =
        Utils.findRequiredView(source, R.id.next_count_when_not_pure_double, "field 'mNextCountWhenNotPureDouble' and method 'onCheckChanged'");
    target.mNextCountWhenNotPureDouble = Utils.castView(view, R.id.next_count_when_not_pure_double, "field 'mNextCountWhenNotPureDouble'", RadioButton.class);
    viewNextCountWhenNotPureDouble = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceNextCountNotPureDoubleCheckListener(
          this, target
        ));
    // The two pi widgets are cast to CheckBox rather than RadioButton. The listener is still
    // attached through CompoundButton, which both widget types extend, so the same call works for
    // both.
    view = Utils.findRequiredView(source, R.id.can_pi, "field 'mCanPi' and method 'onCheckChanged'");
    target.mCanPi = Utils.castView(view, R.id.can_pi, "field 'mCanPi'", CheckBox.class);
    viewCanPi = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceCanPiCheckListener(
          this, target
        ));
    view = Utils.findRequiredView(source, R.id.can_fan_pi, "field 'mCanFanPi' and method 'onCheckChanged'");
    target.mCanFanPi = Utils.castView(view, R.id.can_fan_pi, "field 'mCanFanPi'", CheckBox.class);
    viewCanFanPi = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new DiceCanFanPiCheckListener(
          this, target
        ));
    // From here on, widgets get only a target field and no listener. They include the six
    // RadioGroups, which are bound as plain fields.
    target.mCanPiJing = Utils.findRequiredViewAsType(source, R.id.can_pi_jing, "field 'mCanPiJing'", CheckBox.class);
    target.mDiceCallOrderPi = Utils.findRequiredViewAsType(source, R.id.dice_call_order_pi, "field 'mDiceCallOrderPi'", RadioButton.class);
    target.mDiceCallOrderLoser = Utils.findRequiredViewAsType(source, R.id.dice_call_order_loser, "field 'mDiceCallOrderLoser'", RadioButton.class);
    target.mDiceCallOrderRandom = Utils.findRequiredViewAsType(source, R.id.dice_call_order_random, "field 'mDiceCallOrderRandom'", RadioButton.class);
    target.mWeiDicePlus1 = Utils.findRequiredViewAsType(source, R.id.wei_dice_plus_1, "field 'mWeiDicePlus1'", CheckBox.class);
    target.mQuanDicePlus2 = Utils.findRequiredViewAsType(source, R.id.quan_dice_plus_2, "field 'mQuanDicePlus2'", CheckBox.class);
    target.mRgCallPointCd = Utils.findRequiredViewAsType(source, R.id.rg_call_point_cd, "field 'mRgCallPointCd'", RadioGroup.class);
    target.mRgCanReshakeDice = Utils.findRequiredViewAsType(source, R.id.rg_can_reshake_dice, "field 'mRgCanReshakeDice'", RadioGroup.class);
    target.mRgPureMode = Utils.findRequiredViewAsType(source, R.id.rg_pure_mode, "field 'mRgPureMode'", RadioGroup.class);
    target.mRgNextCountWhenPure = Utils.findRequiredViewAsType(source, R.id.rg_next_count_when_pure, "field 'mRgNextCountWhenPure'", RadioGroup.class);
    target.mRgNextCountWhenNotPure = Utils.findRequiredViewAsType(source, R.id.rg_next_count_when_not_pure, "field 'mRgNextCountWhenNotPure'", RadioGroup.class);
    target.mRgDiceCallOrder = Utils.findRequiredViewAsType(source, R.id.rg_dice_call_order, "field 'mRgDiceCallOrder'", RadioGroup.class);
    // The OK button uses setOnClickListener instead of a check-change listener, and its
    // description names 'onViewClicked' as the handler.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DiceSettingCustomClickListener(this,
        target));
    // Last lookup. The type check requires the app's InterceptLinearLayout, so a plain
    // LinearLayout with this id fails here.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", InterceptLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local, and the field is cleared before any other work. Even if a
    // later step throws, the binding already counts as unbound.
    RoomDiceSettingCustomView target = this.target;
    // A repeated call fails fast here instead of reaching the views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every widget field that the constructor set on the target, including the ones that
    // also have a listener.
    target.mCallPointCd15 = null;
    target.mCallPointCd30 = null;
    target.mCallPointCd60 = null;
    target.mCanRevertCall = null;
    target.mCanAssignCall = null;
    target.mCanMultiOpen = null;
    target.mCanReshakeDiceYes = null;
    target.mCanReshakeDiceNo = null;
    target.mPureModeYes = null;
    target.mPureModeNo = null;
    target.mPureModeOnly = null;
    target.mNextCountWhenPurePing = null;
    target.mNextCountWhenPureSub1 = null;
    target.mNextCountWhenPureHalfPlus1 = null;
    target.mNextCountWhenNotPureClose = null;
    target.mNextCountWhenNotPureUser = null;
    target.mNextCountWhenNotPureDouble = null;
    target.mCanPi = null;
    target.mCanFanPi = null;
    target.mCanPiJing = null;
    target.mDiceCallOrderPi = null;
    target.mDiceCallOrderLoser = null;
    target.mDiceCallOrderRandom = null;
    target.mWeiDicePlus1 = null;
    target.mQuanDicePlus2 = null;
    target.mRgCallPointCd = null;
    target.mRgCanReshakeDice = null;
    target.mRgPureMode = null;
    target.mRgNextCountWhenPure = null;
    target.mRgNextCountWhenNotPure = null;
    target.mRgDiceCallOrder = null;
    target.mBtnOk = null;
    target.mLayoutContent = null;

    ((CompoundButton) viewPureModeYes).setOnCheckedChangeListener(null);
    // Each listened view has its listener removed first, releasing the listener object that holds
    // this binding and the target, and only then drops its field here. In the opposite order, the
    // field would be null when the listener needed removing.
    viewPureModeYes = null;
    ((CompoundButton) viewPureModeNo).setOnCheckedChangeListener(null);
    viewPureModeNo = null;
    ((CompoundButton) viewPureModeOnly).setOnCheckedChangeListener(null);
    viewPureModeOnly = null;
    ((CompoundButton) viewNextCountWhenPurePing).setOnCheckedChangeListener(null);
    viewNextCountWhenPurePing = null;
    ((CompoundButton) viewNextCountWhenPureSub1).setOnCheckedChangeListener(null);
    viewNextCountWhenPureSub1 = null;
    ((CompoundButton) viewNextCountWhenPureHalfPlus1).setOnCheckedChangeListener(null);
    viewNextCountWhenPureHalfPlus1 = null;
    ((CompoundButton) viewNextCountWhenNotPureClose).setOnCheckedChangeListener(null);
    viewNextCountWhenNotPureClose = null;
    ((CompoundButton) viewNextCountWhenNotPureUser).setOnCheckedChangeListener(null);
    viewNextCountWhenNotPureUser = null;
    ((CompoundButton) viewNextCountWhenNotPureDouble).setOnCheckedChangeListener(null);
    viewNextCountWhenNotPureDouble = null;
    ((CompoundButton) viewCanPi).setOnCheckedChangeListener(null);
    viewCanPi = null;
    ((CompoundButton) viewCanFanPi).setOnCheckedChangeListener(null);
    viewCanFanPi = null;

    // The OK button is detached last, with setOnClickListener(null) to match the kind of listener
    // attached in the constructor.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
