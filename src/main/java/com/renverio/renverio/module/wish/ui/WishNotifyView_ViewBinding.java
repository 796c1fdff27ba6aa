/*
 * Connects a WishNotifyView to its inflated children. The constructor fills the text, button,
 * close-icon and layout fields, attaches click listeners to the button and the close icon, and
 * reads the highlight colour into mColorWish. unbind may run only once: it nulls the four view
 * fields and detaches both listeners.
 */
package com.renverio.renverio.module.wish.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.wish.ui.WishNotifyClickListener;
import app.wish.ui.WishNotifyViewClick;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishNotifyView_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null here makes a repeated unbind throw.
     */
    public WishNotifyView target;

    /**
     * Kept so unbind can remove the listeners from these two views.
     */
    public View wishView;
    public View closeView;

    public WishNotifyView_ViewBinding(WishNotifyView target, View source) {
        this.target = target;

        target.mTvWishDes = Utils.findRequiredViewAsType(source, R.id.tv_wish_des, "field 'mTvWishDes'", YTTextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_wish, "field 'mBtnWish' and method 'onViewClicked'");
        target.mBtnWish = Utils.castView(view, R.id.btn_wish, "field 'mBtnWish'", YTButton.class);
        this.wishView = view;
        // The listener is built with this binding and the view, so it references both until unbind
        // clears it.
        view.setOnClickListener(new WishNotifyViewClick(this, target));

        view = Utils.findRequiredView(source, R.id.iv_close_wish_tips, "field 'mIvCloseWishTips' and method 'onViewClicked'");
        target.mIvCloseWishTips = Utils.castView(view, R.id.iv_close_wish_tips, "field 'mIvCloseWishTips'", YTImageView.class);
        this.closeView = view;
        view.setOnClickListener(new WishNotifyClickListener(this, target));

        target.mLayoutWish = Utils.findRequiredViewAsType(source, R.id.layout_wish, "field 'mLayoutWish'", YTLinearLayout.class);

        // This is the colour showWishResult applies to the nickname span.
        target.mColorWish = ColorUtils.getColor(source.getContext(), R.color.vip_text_color);
    }

    @Override
    public void unbind() {
        WishNotifyView target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWishDes = null;
        target.mBtnWish = null;
        target.mIvCloseWishTips = null;
        target.mLayoutWish = null;

        this.wishView.setOnClickListener(null);
        this.wishView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
