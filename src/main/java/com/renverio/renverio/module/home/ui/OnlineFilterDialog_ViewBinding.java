/*
 * Wires the filter dialog's layout to OnlineFilterDialog using ButterKnife's Unbinder contract.
 * The constructor finds four views in source, stores them in the dialog's fields and gives each a
 * click listener built from this binding and the dialog. unbind reverses this by clearing the
 * dialog's fields and detaching every listener. The constructor must run on the inflated layout
 * before the dialog's initViews reads those fields.
 */
package com.renverio.renverio.module.home.ui;

import butterknife.internal.Utils;

import app.home.listener.OnlineFilterAllClickListener;
import app.home.listener.OnlineFilterMaleClickListener;
import app.home.listener.OnlineFilterOkClickListener;
import app.home.listener.OnlineFilterWomanClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class OnlineFilterDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that bindings were already cleared.
   */
  public OnlineFilterDialog target;

  /**
   * The binding keeps its own reference to each view, so unbind can still detach listeners after
   * the dialog's fields are nulled.
   */
  public View womanView;

  public View maleView;

  public View allView;

  public View okView;

  public OnlineFilterDialog_ViewBinding(OnlineFilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.mTvFilterWoman = Utils.castView(view, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
    womanView = view;
    // The listener gets both the binding and the dialog; the other three options and OK follow the
    // same pattern.
    view.setOnClickListener(new OnlineFilterWomanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
    target.mTvFilterMale = Utils.castView(view, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
    maleView = view;
    view.setOnClickListener(new OnlineFilterMaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
    target.mTvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new OnlineFilterAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new OnlineFilterOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    OnlineFilterDialog target = this.target;
    // A second unbind call fails here instead of reaching the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFilterWoman = null;
    target.mTvFilterMale = null;
    target.mTvFilterAll = null;
    target.mBtnOk = null;

    // Removing each listener stops the views from holding references to the binding and dialog
    // after unbinding.
    womanView.setOnClickListener(null);
    womanView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    allView.setOnClickListener(null);
    allView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
