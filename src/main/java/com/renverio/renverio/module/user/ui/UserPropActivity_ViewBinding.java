/*
 * Connects UserPropActivity to its layout: the constructor fills the grid, price, bean and buy-bar
 * fields from the given root view and attaches click listeners to the present and buy views. It
 * keeps those two views so that unbind can detach their listeners. unbind works once, clearing all
 * eight view fields and both listeners and dropping the target; calling it again throws.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.PropPresentClickListener;
import app.user.callback.PropBuyClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

//道具商店
public class UserPropActivity_ViewBinding implements Unbinder {
    public UserPropActivity target;
    public View viewTvPresent;
    public View viewTvBuy;

    public UserPropActivity_ViewBinding(final UserPropActivity target, View source) {
        this.target = target;

        target.mRvProp = Utils.findRequiredViewAsType(source, R.id.rv_prop, "field 'mRvProp'", RecyclerView.class);
        target.mTvPayBean = Utils.findRequiredViewAsType(source, R.id.tv_pay_bean, "field 'mTvPayBean'", TextView.class);
        target.mLayoutBean = Utils.findRequiredViewAsType(source, R.id.layout_bean, "field 'mLayoutBean'", LinearLayout.class);
        target.mTvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_pay_coin, "field 'mTvPayCoin'", TextView.class);
        // The description string names both the field and the click method, and the library uses
        // it in the error it throws when the view is missing or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.tv_present, "field 'mTvPresent' and method 'onViewClicked'");
        target.mTvPresent = Utils.castView(view, R.id.tv_present, "field 'mTvPresent'", TextView.class);
        viewTvPresent = view;
        view.setOnClickListener(new PropPresentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new PropBuyClickListener(this, target));
        target.mLayoutPayCoin = Utils.findRequiredViewAsType(source, R.id.layout_pay_coin, "field 'mLayoutPayCoin'", LinearLayout.class);
        target.mLayoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'mLayoutBuy'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserPropActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.mRvProp = null;
        target.mTvPayBean = null;
        target.mLayoutBean = null;
        target.mTvPayCoin = null;
        target.mTvPresent = null;
        target.mTvBuy = null;
        target.mLayoutPayCoin = null;
        target.mLayoutBuy = null;

        // Listeners are detached before the stored views are dropped, so the views keep no
        // listener built with this binding.
        viewTvPresent.setOnClickListener(null);
        viewTvPresent = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
    }
}
