/*
 * Attaches a separate click listener class to each of four game areas in the dialog's layout, each
 * given this binding and the dialog. No views are stored on the dialog itself, and unbind detaches
 * and drops all four.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyGameDialogClickListenerD;
import app.family.listener.FamilyGameDialogClickListener;
import app.family.listener.FamilyGameDialogClickListenerB;
import app.family.listener.FamilyGameDialogClickListenerC;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyGameDialog_ViewBinding implements Unbinder {
  public FamilyGameDialog target;

  public View viewDraw;

  public View viewSpy;

  public View viewWolf;

  public View viewDice;

  public FamilyGameDialog_ViewBinding(FamilyGameDialog target, View source) {
    this.target = target;

    View view;
    // Each area is kept in a binding field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_draw, "method 'onViewClicked'");
    viewDraw = view;
    view.setOnClickListener(new FamilyGameDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_spy, "method 'onViewClicked'");
    viewSpy = view;
    view.setOnClickListener(new FamilyGameDialogClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.layout_wolf, "method 'onViewClicked'");
    viewWolf = view;
    view.setOnClickListener(new FamilyGameDialogClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.layout_dice, "method 'onViewClicked'");
    viewDice = view;
    view.setOnClickListener(new FamilyGameDialogClickListenerD(this, target));
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, target is checked and cleared directly without a local copy,
    // since no dialog fields need resetting.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDraw.setOnClickListener(null);
    viewDraw = null;
    viewSpy.setOnClickListener(null);
    viewSpy = null;
    viewWolf.setOnClickListener(null);
    viewWolf = null;
    viewDice.setOnClickListener(null);
    viewDice = null;
  }
}
