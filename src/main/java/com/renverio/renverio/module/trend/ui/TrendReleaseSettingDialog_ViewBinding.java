/*
 * Binds the settings dialog's twenty view fields from the inflated layout and attaches click
 * listeners to the gift image, close and OK views. Each of those listeners holds this binder and
 * the dialog. The gift image is both a field and a click target, so it is looked up once and then
 * cast. unbind nulls every view field and detaches the three listeners; calling it a second time
 * throws.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendReleaseSettingClickListener;
import app.trend.listener.ReleaseSettingOkClick;
import app.trend.listener.ReleaseSettingCloseClick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendReleaseSettingDialog_ViewBinding implements Unbinder {
    /**
     * Kept apart from target.mIvGift so unbind can still detach its listener after the dialog
     * field has been nulled.
     */
    public View giftIconView;
    /**
     * Null after unbind; the guard at the start of unbind depends on this.
     */
    public TrendReleaseSettingDialog target;

    public View closeView;

    public View okView;

    public TrendReleaseSettingDialog_ViewBinding(TrendReleaseSettingDialog target, View source) {
        this.target = target;

        View view;
        target.mRbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'mRbSquare'", RadioButton.class);
        target.mRbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'mRbFriend'", RadioButton.class);
        target.mRgVisibility = Utils.findRequiredViewAsType(source, R.id.rg_visibility, "field 'mRgVisibility'", RadioGroup.class);
        target.mRbGiftOff = Utils.findRequiredViewAsType(source, R.id.rb_gift_off, "field 'mRbGiftOff'", RadioButton.class);
        target.mRbGiftOn = Utils.findRequiredViewAsType(source, R.id.rb_gift_on, "field 'mRbGiftOn'", RadioButton.class);
        target.mRgGift = Utils.findRequiredViewAsType(source, R.id.rg_gift, "field 'mRgGift'", RadioGroup.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        target.mIvCoinIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'mIvCoinIcon'", ImageView.class);
        target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'mTvCoinValue'", TextView.class);
        target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'mLayoutCoin'", LinearLayout.class);
        // The description names both uses, so a missing iv_gift reports the field and the click
        // method together.
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onViewClicked'");
        // castView checks that the view found above is an ImageView without looking it up a second
        // time.
        target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        giftIconView = view;
        // The listener gets both the binder and the dialog, matching the close and OK listeners
        // below.
        view.setOnClickListener(new TrendReleaseSettingClickListener(this, target));
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
        target.mIvGiftCoin = Utils.findRequiredViewAsType(source, R.id.iv_gift_coin, "field 'mIvGiftCoin'", ImageView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
        target.mLayoutGiftCoin = Utils.findRequiredViewAsType(source, R.id.layout_gift_coin, "field 'mLayoutGiftCoin'", LinearLayout.class);
        target.mEtGiftCount = Utils.findRequiredViewAsType(source, R.id.et_gift_count, "field 'mEtGiftCount'", EditText.class);
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
        target.mRbCommandAuto = Utils.findRequiredViewAsType(source, R.id.rb_command_auto, "field 'mRbCommandAuto'", RadioButton.class);
        target.mRbCommandManual = Utils.findRequiredViewAsType(source, R.id.rb_command_manual, "field 'mRbCommandManual'", RadioButton.class);
        target.mEtCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'mEtCommand'", EditText.class);
        // Close and OK are only click targets and are not stored on the dialog; they are kept here
        // so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new ReleaseSettingCloseClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new ReleaseSettingOkClick(this, target));
    }

    @Override
    public void unbind() {
        TrendReleaseSettingDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, dialog methods that touch these views would throw, except clearGift, which
        // checks for null first.
        target.mRbSquare = null;
        target.mRbFriend = null;
        target.mRgVisibility = null;
        target.mRbGiftOff = null;
        target.mRbGiftOn = null;
        target.mRgGift = null;
        target.mTvMyCoin = null;
        target.mIvCoinIcon = null;
        target.mTvCoinValue = null;
        target.mLayoutCoin = null;
        target.mIvGift = null;
        target.mTvGiftCount = null;
        target.mIvGiftCoin = null;
        target.mTvGiftCoin = null;
        target.mLayoutGiftCoin = null;
        target.mEtGiftCount = null;
        target.mLayoutGift = null;
        target.mRbCommandAuto = null;
        target.mRbCommandManual = null;
        target.mEtCommand = null;

        // Listeners are removed through the views this binder kept, because the dialog's own
        // fields have already been cleared above.
        giftIconView.setOnClickListener(null);
        giftIconView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
