/*
 * Binds WishBuyDialog's two text fields and puts a separate click listener on each of its two
 * purchase buttons. It keeps the button views so unbind can detach the listeners. A required
 * lookup throws IllegalStateException with the quoted description if its id is absent. unbind may
 * run only once, because it nulls target and throws on a second call.
 */
package com.renverio.renverio.module.wish.ui;

import butterknife.internal.Utils;

import app.wish.ui.WishBuyDialogClickA;
import app.wish.ui.WishBuyDialogClickB;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishBuyDialog_ViewBinding implements Unbinder {
    public WishBuyDialog target;

    /**
     * Only the views are kept here, because the dialog has no fields for the buttons.
     */
    public View buyWish10View;
    public View buyWish100View;

    public WishBuyDialog_ViewBinding(final WishBuyDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_buy_wish_10, "method 'onViewClicked'");
        buyWish10View = view;
        // The 10-card button gets the B listener and the 100-card button gets the A listener.
        view.setOnClickListener(new WishBuyDialogClickB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_buy_wish_100, "method 'onViewClicked'");
        buyWish100View = view;
        view.setOnClickListener(new WishBuyDialogClickA(this, target));
    }

    @Override
    public void unbind() {
        WishBuyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDes = null;

        // Listeners are removed before the references are dropped, so clicks stop reaching the
        // dialog after unbind.
        buyWish10View.setOnClickListener(null);
        buyWish10View = null;
        buyWish100View.setOnClickListener(null);
        buyWish100View = null;
    }
}
