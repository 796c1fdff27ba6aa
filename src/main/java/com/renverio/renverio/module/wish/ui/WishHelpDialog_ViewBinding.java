/*
 * Fills WishHelpDialog's single description field and attaches click listeners to its 10 and 100
 * buttons. It keeps those views so unbind can remove the listeners and clear the field. A missing
 * required id throws with the quoted description, and a second unbind throws because target is
 * cleared on the first call.
 */
package com.renverio.renverio.module.wish.ui;

import butterknife.internal.Utils;

import app.wish.ui.WishHelpDialogClickA;
import app.wish.ui.WishHelpDialogClickB;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishHelpDialog_ViewBinding implements Unbinder {
    public WishHelpDialog target;

    public View buyWish10View;
    public View buyWish100View;

    public WishHelpDialog_ViewBinding(final WishHelpDialog target, View source) {
        this.target = target;

        View view;
        // No title is bound here, because WishHelpDialog has only mTvDes.
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_buy_wish_10, "method 'onViewClicked'");
        buyWish10View = view;
        // B handles the 10 button and A handles the 100 button, the same pairing as in the
        // purchase binding.
        view.setOnClickListener(new WishHelpDialogClickB(this, target));
        view = Utils.findRequiredView(source, R.id.iv_buy_wish_100, "method 'onViewClicked'");
        buyWish100View = view;
        view.setOnClickListener(new WishHelpDialogClickA(this, target));
    }

    @Override
    public void unbind() {
        WishHelpDialog target = this.target;
        // Guards against a double unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDes = null;

        buyWish10View.setOnClickListener(null);
        buyWish10View = null;
        buyWish100View.setOnClickListener(null);
        buyWish100View = null;
    }
}
