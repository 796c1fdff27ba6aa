/*
 * Binds GameWerewolfGetRoleDialog's role icon, texts and two pay views from the inflated source
 * into the dialog's public fields and puts a click listener on each pay view. unbind nulls those
 * fields, detaches both listeners and drops the pay views; it may run only once, and the binding
 * must exist before initData reads the fields.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.GameWerewolfGetRoleClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameWerewolfGetRoleDialog_ViewBinding implements Unbinder {
  public GameWerewolfGetRoleDialog target;

  /**
   * Stored so unbind can remove the click listener; the dialog keeps only the cast TextView.
   */
  public View payBeanView;

  public View payCoinView;

  public GameWerewolfGetRoleDialog_ViewBinding(GameWerewolfGetRoleDialog target, View source) {
    this.target = target;

    target.mImageViewRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'mImageViewRole'", ImageView.class);
    target.mTextViewRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTextViewRole'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTextViewDesc'", TextView.class);
    target.mTextViewBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTextViewBean'", TextView.class);
    target.mTextViewCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTextViewCoin'", TextView.class);
    // The view is found as a plain View first, so one instance is both cast into the dialog field
    // and given the listener; a missing id or a wrong type throws here.
    View view = Utils.findRequiredView(source, R.id.tv_pay_bean, "field 'mTextViewPayBean' and method 'onClick'");
    target.mTextViewPayBean = Utils.castView(view, R.id.tv_pay_bean, "field 'mTextViewPayBean'", TextView.class);
    payBeanView = view;
    view.setOnClickListener(new GameWerewolfGetRoleClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_pay_coin, "field 'mTextViewPayCoin' and method 'onClick'");
    target.mTextViewPayCoin = Utils.castView(view, R.id.tv_pay_coin, "field 'mTextViewPayCoin'", TextView.class);
    payCoinView = view;
    // Each pay view gets its own listener instance built from this binding and the dialog.
    view.setOnClickListener(new GameWerewolfGetRoleClickListener(this,target));
  }

  @Override
  public void unbind() {
    GameWerewolfGetRoleDialog target = this.target;
    // A second unbind call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRole = null;
    target.mTextViewRole = null;
    target.mTextViewDesc = null;
    target.mTextViewBean = null;
    target.mTextViewCoin = null;
    target.mTextViewPayBean = null;
    target.mTextViewPayCoin = null;

    // Detaching the listeners leaves the pay views holding no reference to this binding or the
    // dialog.
    payBeanView.setOnClickListener(null);
    payBeanView = null;
    payCoinView.setOnClickListener(null);
    payCoinView = null;
  }
}
