/*
 * Binds the views of a UserPropBuyDialog to its fields, wires its two buy buttons, and releases
 * them in unbind. The constructor resolves every id in the source view and casts each view to its
 * field's type. Only the two buy buttons also get a click listener, one BuyPropClickListener
 * instance each, built from this binding and the dialog. Those two views are kept here so unbind
 * can detach their listeners after the dialog's fields are nulled. unbind may be called once; a
 * second call throws.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.BuyPropClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class UserPropBuyDialog_ViewBinding implements Unbinder {
  public UserPropBuyDialog target;

  /**
   * Kept only so unbind can remove the listeners; the dialog fields that point at the same views
   * are nulled first.
   */
  public View btnBuyBeanView;
  public View btnBuyCoinView;

  public UserPropBuyDialog_ViewBinding(UserPropBuyDialog target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
    View view;
    // Looked up as a plain View first because the same reference is needed both for the cast field
    // and for setting the listener.
    view = Utils.findRequiredView(source, R.id.btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
    target.mBtnBuyBean = Utils.castView(view, R.id.btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
    btnBuyBeanView = view;
    view.setOnClickListener(new BuyPropClickListener(this, target));
    target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.layout_buy_bean, "field 'mLayoutBuyBean'", LinearLayout.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
    target.mBtnBuyCoin = Utils.castView(view, R.id.btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
    btnBuyCoinView = view;
    view.setOnClickListener(new BuyPropClickListener(this, target));
    target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.layout_buy_coin, "field 'mLayoutBuyCoin'", LinearLayout.class);
    target.mTvDaysBean = Utils.findRequiredViewAsType(source, R.id.tv_days_bean, "field 'mTvDaysBean'", TextView.class);
    target.mTvDaysCoin = Utils.findRequiredViewAsType(source, R.id.tv_days_coin, "field 'mTvDaysCoin'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'mSVGAImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    UserPropBuyDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvBuyBean = null;
    target.mBtnBuyBean = null;
    target.mLayoutBuyBean = null;
    target.mTvBuyCoin = null;
    target.mBtnBuyCoin = null;
    target.mLayoutBuyCoin = null;
    target.mTvDaysBean = null;
    target.mTvDaysCoin = null;
    target.mSVGAImageView = null;

    btnBuyBeanView.setOnClickListener(null);
    btnBuyBeanView = null;
    btnBuyCoinView.setOnClickListener(null);
    btnBuyCoinView = null;
  }
}
