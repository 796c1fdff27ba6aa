/*
 * Binds the dialog's view fields from its inflated layout and wires the overlay click, then undoes
 * both in unbind. The constructor looks up each required view by id and assigns it straight into
 * the dialog's public fields. It also keeps the overlay view so that unbind can later detach that
 * view's click listener.
 */
package com.renverio.renverio.module.ralnedex.ui;

import butterknife.internal.Utils;

import app.ralnedex.listeners.RalneDexDialogClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecentView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecordView;
import com.renverio.renverio.widget.SquareImageView;

public class RalneDexDialog_ViewBinding implements Unbinder {

    public RalneDexDialog target;

    public View layoutOpenView;

    public RalneDexDialog_ViewBinding(RalneDexDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or has the wrong type, and the
        // quoted field text appears in that error.
        target.mRalneDexMain = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_main, "field 'mRalneDexMain'", RalneDexMainView.class);
        target.mRalneDexBuy = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_buy, "field 'mRalneDexBuy'", RalneDexBuyView.class);
        target.mRalneDexRecord = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_record, "field 'mRalneDexRecord'", RalneDexRecordView.class);
        target.mRalneDexRecent = Utils.findRequiredViewAsType(source, R.id.lucky_zodiac_recent, "field 'mRalneDexRecent'", RalneDexRecentView.class);
        target.mIvOpenLight = Utils.findRequiredViewAsType(source, R.id.iv_open_light, "field 'mIvOpenLight'", SquareImageView.class);
        target.mIvOpenGift = Utils.findRequiredViewAsType(source, R.id.iv_open_gift, "field 'mIvOpenGift'", ImageView.class);
        target.mTvOpenGift = Utils.findRequiredViewAsType(source, R.id.tv_open_gift, "field 'mTvOpenGift'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_open, "field 'mLayoutOpen' and method 'onViewClick'");
        target.mLayoutOpen = Utils.castView(view, R.id.layout_open, "field 'mLayoutOpen'", FrameLayout.class);
        // Kept so that unbind can remove the click listener even after the dialog's fields are
        // cleared.
        layoutOpenView = view;
        // Clicks go through RalneDexDialogClickListener, which holds this binding and the
        // dialog.
        view.setOnClickListener(new RalneDexDialogClickListener(this,target));
    }

    @Override
    public void unbind() {
        RalneDexDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRalneDexMain = null;
        target.mRalneDexBuy = null;
        target.mRalneDexRecord = null;
        target.mRalneDexRecent = null;
        target.mIvOpenLight = null;
        target.mIvOpenGift = null;
        target.mTvOpenGift = null;
        target.mLayoutOpen = null;

        // Removing the listener drops the view's reference to the listener, which holds this
        // binding and the dialog.
        layoutOpenView.setOnClickListener(null);
        layoutOpenView = null;
    }


}
