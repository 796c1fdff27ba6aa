/*
 * Connects TrendPostcardSettingDialog to the views of its layout: six radio buttons and three
 * radio groups. Each button gets its own checked-change listener class, built with this binding
 * and the dialog. The radio groups are bound as fields only and get no listener. unbind throws if
 * the bindings were already cleared. Otherwise it nulls the dialog's fields, then detaches the six
 * listeners and drops their references.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.PostcardMarginNoCheckListener;
import app.trend.listener.PostcardMarginYesCheckListener;
import app.trend.listener.PostcardCityShowCheckListener;
import app.trend.listener.PostcardDirectionRightCheckListener;
import app.trend.listener.PostcardCityHideCheckListener;
import app.trend.listener.PostcardDirectionLeftCheckListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 动态明信片设置界面的视图绑定
 */
public class TrendPostcardSettingDialog_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    public TrendPostcardSettingDialog target;
    /**
     * The six button references are kept here so unbind can still detach their listeners after the
     * dialog's own fields are nulled.
     */
    public View marginNoView;
    public View marginYesView;
    public View directionLeftView;
    public View directionRightView;
    public View cityShowView;
    public View cityHideView;

    public TrendPostcardSettingDialog_ViewBinding(final TrendPostcardSettingDialog target, View source) {
        this.target = target;

        // The lookup fails with an exception if rb_margin_no is not in source; the description
        // string names the field and handler in that error.
        View mRgMarginNo = Utils.findRequiredView(source, R.id.rb_margin_no, "field 'mRgMarginNo' and method 'onCheckBoxChange'");
        target.mRgMarginNo = Utils.castView(mRgMarginNo, R.id.rb_margin_no, "field 'mRgMarginNo'", RadioButton.class);
        // The listener is set through CompoundButton, which declares setOnCheckedChangeListener
        // and which RadioButton extends.
        marginNoView = mRgMarginNo;
        ((CompoundButton) marginNoView).setOnCheckedChangeListener(new PostcardMarginNoCheckListener(this,target));

        View mRgMarginYes = Utils.findRequiredView(source, R.id.rb_margin_yes, "field 'mRgMarginYes' and method 'onCheckBoxChange'");
        target.mRgMarginYes = Utils.castView(mRgMarginYes, R.id.rb_margin_yes, "field 'mRgMarginYes'", RadioButton.class);
        marginYesView = mRgMarginYes;
        ((CompoundButton) marginYesView).setOnCheckedChangeListener(new PostcardMarginYesCheckListener(this,target));

        // The group gets no listener, so changes in it reach the dialog only through its buttons'
        // listeners.
        target.mRgMargin = Utils.findRequiredViewAsType(source, R.id.rg_margin, "field 'mRgMargin'", RadioGroup.class);

        View mRbDirectionLeft = Utils.findRequiredView(source, R.id.rb_direction_left, "field 'mRbDirectionLeft' and method 'onCheckBoxChange'");
        target.mRbDirectionLeft = Utils.castView(mRbDirectionLeft, R.id.rb_direction_left, "field 'mRbDirectionLeft'", RadioButton.class);
        directionLeftView = mRbDirectionLeft;
        ((CompoundButton) directionLeftView).setOnCheckedChangeListener(new PostcardDirectionLeftCheckListener(this,target));

        View mRbDirectionRight = Utils.findRequiredView(source, R.id.rb_direction_right, "field 'mRbDirectionRight' and method 'onCheckBoxChange'");
        target.mRbDirectionRight = Utils.castView(mRbDirectionRight, R.id.rb_direction_right, "field 'mRbDirectionRight'", RadioButton.class);
        directionRightView = mRbDirectionRight;
        ((CompoundButton) directionRightView).setOnCheckedChangeListener(new PostcardDirectionRightCheckListener(this,target));

        target.mRgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'mRgDirection'", RadioGroup.class);

        View mRbCityShow = Utils.findRequiredView(source, R.id.rb_city_show, "field 'mRbCityShow' and method 'onCheckBoxChange'");
        target.mRbCityShow = Utils.castView(mRbCityShow, R.id.rb_city_show, "field 'mRbCityShow'", RadioButton.class);
        cityShowView = mRbCityShow;
        ((CompoundButton) cityShowView).setOnCheckedChangeListener(new PostcardCityShowCheckListener(this,target));

        View mRbCityHide = Utils.findRequiredView(source, R.id.rb_city_hide, "field 'mRbCityHide' and method 'onCheckBoxChange'");
        target.mRbCityHide = Utils.castView(mRbCityHide, R.id.rb_city_hide, "field 'mRbCityHide'", RadioButton.class);
        cityHideView = mRbCityHide;
        ((CompoundButton) cityHideView).setOnCheckedChangeListener(new PostcardCityHideCheckListener(this,target));

        // The three groups are checked for type only and are otherwise untouched by this binding.
        target.mRgCity = Utils.findRequiredViewAsType(source, R.id.rg_city, "field 'mRgCity'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        TrendPostcardSettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeat unbind reaches the exception above.
        this.target = null;

        target.mRgMarginNo = null;
        target.mRgMarginYes = null;
        target.mRgMargin = null;
        target.mRbDirectionLeft = null;
        target.mRbDirectionRight = null;
        target.mRgDirection = null;
        target.mRbCityShow = null;
        target.mRbCityHide = null;
        // The field nulling must not touch the six view references below, because the listener
        // removal still needs them.
        target.mRgCity = null;

        ((CompoundButton) marginNoView).setOnCheckedChangeListener(null);
        // Each listener is detached before its reference is dropped; swapping a pair would cast a
        // null reference and throw.
        marginNoView = null;
        ((CompoundButton) marginYesView).setOnCheckedChangeListener(null);
        marginYesView = null;
        ((CompoundButton) directionLeftView).setOnCheckedChangeListener(null);
        directionLeftView = null;
        ((CompoundButton) directionRightView).setOnCheckedChangeListener(null);
        directionRightView = null;
        ((CompoundButton) cityShowView).setOnCheckedChangeListener(null);
        cityShowView = null;
        ((CompoundButton) cityHideView).setOnCheckedChangeListener(null);
        cityHideView = null;
    }
}
