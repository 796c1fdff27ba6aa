/*
 * Binds PayDialog's nine views from the inflated layout with ButterKnife and attaches click
 * listeners to the two pay buttons. The button views are also kept in fields of this binding, so
 * unbind can remove those listeners after it has cleared the dialog's references.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.PayDialogClickListener;
import app.ui.dialog.handlers.PayDialogClickListenerB;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog target;

  /**
   * Kept only so unbind can detach the click listener from the bean button.
   */
  public View buyBeanView;

  public View buyCoinView;

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
    // The button is first looked up as a plain View to attach the listener, then cast to TextView
    // for the dialog's field; the lookup throws if the id is missing or the view is of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
    target.mBtnBuyBean = Utils.findRequiredViewAsType(view, R.id.btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
    buyBeanView = view;
    // Each listener object receives both this binding and the dialog.
    view.setOnClickListener(new PayDialogClickListener(this, target));
    target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.layout_buy_bean, "field 'mLayoutBuyBean'", FrameLayout.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
    target.mBtnBuyCoin = Utils.findRequiredViewAsType(view, R.id.btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
    buyCoinView = view;
    view.setOnClickListener(new PayDialogClickListenerB(this, target));
    target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.layout_buy_coin, "field 'mLayoutBuyCoin'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // unbind may run only once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvBuyBean = null;
    target.mBtnBuyBean = null;
    target.mLayoutBuyBean = null;
    target.mTvBuyCoin = null;
    target.mBtnBuyCoin = null;
    target.mLayoutBuyCoin = null;

    // Detaching the listeners drops the handlers that hold this binding and the dialog, after
    // which the view fields are cleared.
    buyBeanView.setOnClickListener(null);
    buyBeanView = null;
    buyCoinView.setOnClickListener(null);
    buyCoinView = null;
  }
}
