/*
 * Attaches GameDrawSettingDialog to its views. It fills every radio button and group field,
 * registers check-change listeners on the two mode buttons and click listeners on cancel and ok.
 * It keeps those four views so unbind can detach them. unbind clears the dialog's fields first,
 * then the listeners, and may run only once.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.DrawSettingGuessCheckListener;
import app.game.dialog.listeners.DrawSettingOkClickListener;
import app.game.dialog.listeners.DrawSettingDrawCheckListener;
import app.game.dialog.listeners.DrawSettingCancelClickListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameDrawSettingDialog_ViewBinding implements Unbinder {
  public GameDrawSettingDialog target;

  /**
   * These four view fields exist so unbind can remove the listeners set in the constructor.
   */
  public View guessView;

  public View drawView;

  public View cancelView;

  public View okView;

  public GameDrawSettingDialog_ViewBinding(GameDrawSettingDialog target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and gets a listener is found first, then cast, and its
    // description string names both uses so a missing or mistyped view reports each.
    view = Utils.findRequiredView(source, R.id.rb_guess, "field 'mRbGuess' and method 'onCheckChange'");
    target.mRbGuess = Utils.castView(view, R.id.rb_guess, "field 'mRbGuess'", RadioButton.class);
    guessView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new DrawSettingGuessCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_draw, "field 'mRbDraw' and method 'onCheckChange'");
    target.mRbDraw = Utils.castView(view, R.id.rb_draw, "field 'mRbDraw'", RadioButton.class);
    drawView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new DrawSettingDrawCheckListener(this, target));
    // Views that get no listener are looked up and cast in one call.
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rb_time_60, "field 'mRbTime60'", RadioButton.class);
    target.mRbTime90 = Utils.findRequiredViewAsType(source, R.id.rb_time_90, "field 'mRbTime90'", RadioButton.class);
    target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.rb_time_120, "field 'mRbTime120'", RadioButton.class);
    target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRgTime'", RadioGroup.class);
    target.mRbHardNormal = Utils.findRequiredViewAsType(source, R.id.rb_hard_normal, "field 'mRbHardNormal'", RadioButton.class);
    target.mRbHardDifficulty = Utils.findRequiredViewAsType(source, R.id.rb_hard_difficulty, "field 'mRbHardDifficulty'", RadioButton.class);
    target.mRgHardLevel = Utils.findRequiredViewAsType(source, R.id.rg_hardLevel, "field 'mRgHardLevel'", RadioGroup.class);
    // Both buttons are described as feeding onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DrawSettingCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DrawSettingOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    GameDrawSettingDialog target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbGuess = null;
    target.mRbDraw = null;
    target.mRgType = null;
    target.mRbTime60 = null;
    target.mRbTime90 = null;
    target.mRbTime120 = null;
    target.mRgTime = null;
    target.mRbHardNormal = null;
    target.mRbHardDifficulty = null;
    target.mRgHardLevel = null;

    ((CompoundButton) guessView).setOnCheckedChangeListener(null);
    guessView = null;
    ((CompoundButton) drawView).setOnCheckedChangeListener(null);
    drawView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
