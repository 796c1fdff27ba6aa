/*
 * Wires RalneDexBuyView to its inflated layout. Each required view is looked up by id in source,
 * cast to its field's type and stored on the target. The five clickable views each get a
 * BuyViewClickListener built from this binding and the target. Those clickable views are also kept
 * in fields of the binding, so unbind can detach their listeners later without searching the
 * layout again.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import butterknife.internal.Utils;

import app.ralnedex.listeners.BuyViewClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Fills the RalneDexBuyView fields and attaches click listeners to five views. unbind reverses
 * both, and it may run only once.
 */
public class RalneDexBuyView_ViewBinding implements Unbinder {
    /**
     * unbind clears this; a null value marks the bindings as already released.
     */
    public RalneDexBuyView target;

    public View btnBuyView;
    public View ivBackView;
    public View ivReduceView;
    public View ivIncreaseView;
    /**
     * Kept only so unbind can remove its listener.
     */
    public View layoutMyCoinView;

    public RalneDexBuyView_ViewBinding(RalneDexBuyView target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the id is missing or the view
        // has another type.
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.iv_zodiac, "field 'mIvZodiac'", ImageView.class);
        target.mTvZodiacTitle = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_title, "field 'mTvZodiacTitle'", TextView.class);
        target.mTvZodiacCoin = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_coin, "field 'mTvZodiacCoin'", TextView.class);
        target.mTvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mTvSelectTitle'", TextView.class);
        target.mTvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_pay_coin, "field 'mTvPayCoin'", TextView.class);
        // The view is looked up once as a plain View, so the same reference serves the cast field,
        // the kept reference and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
        btnBuyView = view;
        // Each clickable view gets its own listener instance, and all of them are tied to this
        // binding and the same target.
        view.setOnClickListener(new BuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new BuyViewClickListener(this, target));
        target.mTvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrentCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onViewClicked'");
        target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
        ivReduceView = view;
        view.setOnClickListener(new BuyViewClickListener(this, target));
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_increase, "field 'mIvIncrease' and method 'onViewClicked'");
        target.mIvIncrease = Utils.castView(view, R.id.iv_increase, "field 'mIvIncrease'", ImageView.class);
        ivIncreaseView = view;
        view.setOnClickListener(new BuyViewClickListener(this, target));
        target.mIvMyCoin = Utils.findRequiredViewAsType(source, R.id.iv_my_coin, "field 'mIvMyCoin'", ImageView.class);
        target.mTvNeedDes = Utils.findRequiredViewAsType(source, R.id.tv_need_des, "field 'mTvNeedDes'", TextView.class);
        target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'mIvCoin'", ImageView.class);
        target.mTvRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_rule_des, "field 'mTvRuleDes'", TextView.class);

        // The description names only the method, because no target field receives this view.
        view = Utils.findRequiredView(source, R.id.layout_my_coin, "method 'onViewClicked'");
        layoutMyCoinView = view;
        view.setOnClickListener(new BuyViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a second unbind finds
        // null and throws.
        RalneDexBuyView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every target field the constructor set, in the same order.
        target.mTvMyCoin = null;
        target.mIvZodiac = null;
        target.mTvZodiacTitle = null;
        target.mTvZodiacCoin = null;
        target.mTvSelectTitle = null;
        target.mTvPayCoin = null;
        target.mBtnBuy = null;
        target.mIvBack = null;
        target.mTvCurrentCount = null;
        target.mIvReduce = null;
        target.mTvCount = null;
        target.mIvIncrease = null;
        target.mIvMyCoin = null;
        target.mTvNeedDes = null;
        target.mIvCoin = null;
        target.mTvRuleDes = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners tied to this binding or the target.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
        ivIncreaseView.setOnClickListener(null);
        ivIncreaseView = null;
        layoutMyCoinView.setOnClickListener(null);
        layoutMyCoinView = null;
    }
}
