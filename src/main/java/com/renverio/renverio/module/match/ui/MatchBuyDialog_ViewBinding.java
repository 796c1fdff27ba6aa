/*
 * Binds MatchBuyDialog's title, description and price TextViews, and sends clicks on the buy area
 * to a listener that holds both this binding and the dialog. unbind nulls the fields and removes
 * that listener.
 */
package com.renverio.renverio.module.match.ui;

import butterknife.internal.Utils;

import app.match.listener.MatchBuyDialogClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MatchBuyDialog_ViewBinding implements Unbinder {
  public MatchBuyDialog target;

  public View buyCoinView;

  public MatchBuyDialog_ViewBinding(MatchBuyDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
    View view;
    // The buy area is only a click target, so no dialog field receives it; buyCoinView keeps it so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.layout_buy_coin, "method 'onViewClicked'");
    buyCoinView = view;
    view.setOnClickListener(new MatchBuyDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    MatchBuyDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDes = null;
    target.mTvBuyCoin = null;

    // Removing the listener stops the view from holding this binding and the dialog.
    buyCoinView.setOnClickListener(null);
    buyCoinView = null;
  }
}
